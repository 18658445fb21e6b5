/*
 * Koin module declared by ServiceModuleDefinition, with eager start and override off.
 */
package app.di;

public final class ServiceModule {
    public static final org.koin.core.module.Module serviceModule = org.koin.dsl.ModuleKt.module(false, false, ServiceModuleDefinition.INSTANCE);
}
