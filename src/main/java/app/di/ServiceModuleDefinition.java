package app.di;

import j.s_2;
import j.x.b.l;
import j.x.c.j_2;
import j.x.c.k_2;
import j.x.c.t_2;

import app.twitter.repository.IdsRepository;

public final class ServiceModuleDefinition extends k_2 implements l {
    public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

    public ServiceModuleDefinition() {
        super(1);
    }

    @Override // j.x.b.l
    public Object i(Object receiver) {
        u.a.c.l.a module = (u.a.c.l.a) receiver;
        j_2.f(module, "$receiver");
        ServiceFactory definition = ServiceFactory.INSTANCE;
        u.a.c.p.b scopeDefinition = module.a;
        // Bound as Single with no qualifier, so UserDataSaver and UserRecorder share one
        // IdsRepository instance.
        u.a.c.p.b.a(scopeDefinition, new u.a.c.h.a<>(scopeDefinition, t_2.a(IdsRepository.class), null, definition, u.a.c.h.c.Single, j.u.l.o, module.a(false, false), null, null, 384), false, 2);
        return s_2.a;
    }
}
