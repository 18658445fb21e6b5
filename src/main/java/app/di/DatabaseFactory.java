/*
 * Koin definition callback that opens the KataomoiDatabase once it has resolved the Android
 * Context from the scope. A failure to resolve that Context becomes a
 * MissingAndroidContextException whose message explains the needed setup.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import xyz.evvonor.twitter.kataomoi.checker.db.KataomoiDatabase;

public final class DatabaseFactory extends Lambda implements Function2 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(definitionParameters, "it");
        // Resolve the Android context registered with Koin
        Context context;
        try {
            context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        } catch (Exception e) {
            // Any Exception from the Context lookup is replaced here, so the caller sees only this
            // exception and its setup hint.
            throw sneakyThrow(new org.koin.android.error.MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
        }
        // DatabaseModuleDefinition registers this factory as Kind.Single, so Koin reuses the
        // returned database instead of calling this for every lookup.
        return KataomoiDatabase.COMPANION.getDatabase(context);
    }

    /**
     * Rethrows any Throwable without declaring it. The RuntimeException return type only lets
     * callers write throw sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
