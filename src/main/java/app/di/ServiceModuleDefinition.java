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

import app.twitter.repository.IdsRepository;

public final class ServiceModuleDefinition extends k_2 implements l {
    public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

    public ServiceModuleDefinition() {
        super(1);
    }

    @Override // j.x.b.l
    public Object i(Object receiver) {
        Module module = (Module) receiver;
        j_2.f(module, "$receiver");
        ServiceFactory definition = ServiceFactory.INSTANCE;
        ScopeDefinition scopeDefinition = module.getRootScope();
        // Bound as Single with no qualifier, so UserDataSaver and UserRecorder share one
        // IdsRepository instance.
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, t_2.a(IdsRepository.class), null, definition, Kind.Single, j.u.l.o, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        return s_2.a;
    }
}
