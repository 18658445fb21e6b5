/*
 * Module declaration callback that registers two Single definitions in the root scope:
 * UserDataSaver built by PresenterFactory and UserRecorder built by RepositoryFactory. Both
 * factories ask for the same IdsRepository, UserDao and GraphDao types, which are Singles in their
 * own modules, so the two objects share those instances.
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
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import app.twitter.usersync.UserDataSaver;
import app.twitter.usersync.UserRecorder;

public final class PresenterModuleDefinition extends Lambda implements Function1 {
    public static final PresenterModuleDefinition INSTANCE = new PresenterModuleDefinition();

    public PresenterModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        PresenterFactory definition = PresenterFactory.INSTANCE;
        ScopeDefinition scopeDefinition = module.getRootScope();
        // UserDataSaver is keyed by its class with no qualifier, so ControllerFactory's
        // unqualified lookup resolves to this definition.
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(UserDataSaver.class), null, definition, Kind.Single, j.u.l.o, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        RepositoryFactory definition2 = RepositoryFactory.INSTANCE;
        // RepositoryFactory's result is registered under the UserRecorder class, so that is the
        // type callers must request.
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(UserRecorder.class), null, definition2, Kind.Single, j.u.l.o, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
