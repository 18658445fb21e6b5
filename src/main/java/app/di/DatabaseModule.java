package app.di;

public final class DatabaseModule {
    /**
     * Module contents come from DatabaseModuleDefinition, which declares the database and both
     * DAOs.
     */
    public static final org.koin.core.module.Module databaseModule = j.a.a.a.u0.m.o1.c.S(false, false, DatabaseModuleDefinition.INSTANCE, 3);
}
