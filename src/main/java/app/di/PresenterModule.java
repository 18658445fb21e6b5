/*
 * Koin module declared by PresenterModuleDefinition, with eager start and override off.
 */
package app.di;

public final class PresenterModule {
    public static final org.koin.core.module.Module presenterModule = org.koin.dsl.ModuleKt.module(false, false, PresenterModuleDefinition.INSTANCE);
}
