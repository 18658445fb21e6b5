package app.di;

public final class ServiceModule {
    /**
     * Module contents come from ServiceModuleDefinition, which declares only IdsRepository.
     */
    public static final org.koin.core.module.Module serviceModule = j.a.a.a.u0.m.o1.c.S(false, false, ServiceModuleDefinition.INSTANCE, 3);
}
