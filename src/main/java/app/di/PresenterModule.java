package app.di;

public final class PresenterModule {
    /**
     * Module contents come from PresenterModuleDefinition, which declares UserDataSaver and
     * UserRecorder.
     */
    public static final org.koin.core.module.Module presenterModule = j.a.a.a.u0.m.o1.c.S(false, false, PresenterModuleDefinition.INSTANCE, 3);
}
