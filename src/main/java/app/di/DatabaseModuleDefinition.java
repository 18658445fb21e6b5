/*
 * Module declaration callback that registers three Single definitions in the module's root scope:
 * the KataomoiDatabase from DatabaseFactory, then UserDao and GraphDao from their own factories.
 * Each is a BeanDefinition keyed by its class, with no qualifier, new Properties and Callbacks,
 * and options with eager creation and override both off.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import app.data.dao.GraphDao;
import app.data.dao.UserDao;

import xyz.evvonor.twitter.kataomoi.checker.db.KataomoiDatabase;

public final class DatabaseModuleDefinition extends Lambda implements Function1 {
    public static final DatabaseModuleDefinition INSTANCE = new DatabaseModuleDefinition();

    public DatabaseModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        DatabaseFactory definition = DatabaseFactory.INSTANCE;
        ScopeDefinition scopeDefinition = module.getRootScope();
        // Only the database definition uses this Options object; the two DAO definitions each
        // build their own with the same flags.
        Options options = module.makeOptions(false, false);
        j.u.l emptyList = j.u.l.o;
        // The trailing false asks save not to force-replace an existing definition for the same
        // type in this scope.
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(KataomoiDatabase.class), null, definition, Kind.Single, emptyList, options, new Properties(), new Callbacks<>()), false);
        UserDaoFactory definition2 = UserDaoFactory.INSTANCE;
        // UserDao and GraphDao follow the same pattern, each stored as a Single keyed by its DAO
        // class, so every lookup of one type yields the same instance.
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(UserDao.class), null, definition2, Kind.Single, emptyList, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        GraphDaoFactory definition3 = GraphDaoFactory.INSTANCE;
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(GraphDao.class), null, definition3, Kind.Single, emptyList, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
