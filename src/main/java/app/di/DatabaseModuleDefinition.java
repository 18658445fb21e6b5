package app.di;

import j.s_2;
import j.x.b.l;
import j.x.c.j_2;
import j.x.c.k_2;
import j.x.c.t_2;

import app.data.dao.GraphDao;
import app.data.dao.UserDao;

import xyz.evvonor.twitter.kataomoi.checker.db.KataomoiDatabase;

/**
 * Declares KataomoiDatabase, UserDao and GraphDao, each as a Single definition keyed by class with
 * a null qualifier.
 */
public final class DatabaseModuleDefinition extends k_2 implements l {
    public static final DatabaseModuleDefinition INSTANCE = new DatabaseModuleDefinition();

    public DatabaseModuleDefinition() {
        super(1);
    }

    @Override // j.x.b.l
    public Object i(Object receiver) {
        u.a.c.l.a module = (u.a.c.l.a) receiver;
        j_2.f(module, "$receiver");
        DatabaseFactory definition = DatabaseFactory.INSTANCE;
        u.a.c.p.b scopeDefinition = module.a;
        // These options serve only the database definition. Each DAO definition builds its own
        // options from the same flags.
        u.a.c.h.d options = module.a(false, false);
        j.u.l emptyList = j.u.l.o;
        // Single means the container keeps one database, so both DAO factories are handed that
        // same instance by type.
        u.a.c.p.b.a(scopeDefinition, new u.a.c.h.a<>(scopeDefinition, t_2.a(KataomoiDatabase.class), null, definition, u.a.c.h.c.Single, emptyList, options, null, null, 384), false, 2);
        UserDaoFactory definition2 = UserDaoFactory.INSTANCE;
        u.a.c.p.b scopeDefinition2 = module.a;
        u.a.c.p.b.a(scopeDefinition2, new u.a.c.h.a<>(scopeDefinition2, t_2.a(UserDao.class), null, definition2, u.a.c.h.c.Single, emptyList, module.a(false, false), null, null, 384), false, 2);
        GraphDaoFactory definition3 = GraphDaoFactory.INSTANCE;
        u.a.c.p.b scopeDefinition3 = module.a;
        u.a.c.p.b.a(scopeDefinition3, new u.a.c.h.a<>(scopeDefinition3, t_2.a(GraphDao.class), null, definition3, u.a.c.h.c.Single, emptyList, module.a(false, false), null, null, 384), false, 2);
        return s_2.a;
    }
}
