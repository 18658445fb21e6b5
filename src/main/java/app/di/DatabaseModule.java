/*
 * Koin module for the database layer, declared by DatabaseModuleDefinition, with eager start and
 * override off.
 */
package app.di;

public final class DatabaseModule {
    public static final org.koin.core.module.Module databaseModule = org.koin.dsl.ModuleKt.module(false, false, DatabaseModuleDefinition.INSTANCE);
}
