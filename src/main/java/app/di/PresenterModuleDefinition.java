package app.di;

import j.s_2;
import j.x.b.l;
import j.x.c.j_2;
import j.x.c.k_2;
import j.x.c.t_2;

import app.twitter.usersync.UserDataSaver;
import app.twitter.usersync.UserRecorder;

/**
 * Both definitions are Single. Each depends on the same IdsRepository, UserDao and GraphDao
 * instances held by the container.
 */
public final class PresenterModuleDefinition extends k_2 implements l {
    public static final PresenterModuleDefinition INSTANCE = new PresenterModuleDefinition();

    public PresenterModuleDefinition() {
        super(1);
    }

    @Override // j.x.b.l
    public Object i(Object receiver) {
        u.a.c.l.a module = (u.a.c.l.a) receiver;
        j_2.f(module, "$receiver");
        PresenterFactory definition = PresenterFactory.INSTANCE;
        u.a.c.p.b scopeDefinition = module.a;
        u.a.c.p.b.a(scopeDefinition, new u.a.c.h.a<>(scopeDefinition, t_2.a(UserDataSaver.class), null, definition, u.a.c.h.c.Single, j.u.l.o, module.a(false, false), null, null, 384), false, 2);
        RepositoryFactory definition2 = RepositoryFactory.INSTANCE;
        u.a.c.p.b scopeDefinition2 = module.a;
        // UserRecorder is kept separate from UserDataSaver: two objects built over the same shared
        // dependencies.
        u.a.c.p.b.a(scopeDefinition2, new u.a.c.h.a<>(scopeDefinition2, t_2.a(UserRecorder.class), null, definition2, u.a.c.h.c.Single, j.u.l.o, module.a(false, false), null, null, 384), false, 2);
        return s_2.a;
    }
}
