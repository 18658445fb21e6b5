package app.di;

import j.s_2;
import j.x.b.l;
import j.x.c.j_2;
import j.x.c.k_2;
import j.x.c.t_2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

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
        Module module = (Module) receiver;
        j_2.f(module, "$receiver");
        PresenterFactory definition = PresenterFactory.INSTANCE;
        ScopeDefinition scopeDefinition = module.getRootScope();
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, t_2.a(UserDataSaver.class), null, definition, Kind.Single, j.u.l.o, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        RepositoryFactory definition2 = RepositoryFactory.INSTANCE;
        ScopeDefinition scopeDefinition2 = module.getRootScope();
        // UserRecorder is kept separate from UserDataSaver: two objects built over the same shared
        // dependencies.
        scopeDefinition2.save(new BeanDefinition<>(scopeDefinition2, t_2.a(UserRecorder.class), null, definition2, Kind.Single, j.u.l.o, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        return s_2.a;
    }
}
