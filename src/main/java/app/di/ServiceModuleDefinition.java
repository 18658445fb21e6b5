/*
 * Module declaration callback that registers one definition in the root scope: IdsRepository as a
 * Single built by ServiceFactory, with no qualifier, new Properties and Callbacks, and options
 * with eager creation and override off.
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

import app.twitter.repository.IdsRepository;

public final class ServiceModuleDefinition extends Lambda implements Function1 {
    public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

    public ServiceModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        ServiceFactory definition = ServiceFactory.INSTANCE;
        ScopeDefinition scopeDefinition = module.getRootScope();
        // The trailing false asks save not to force-replace an existing IdsRepository definition
        // in this scope.
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(IdsRepository.class), null, definition, Kind.Single, j.u.l.o, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
