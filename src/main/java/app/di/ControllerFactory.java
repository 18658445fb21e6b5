/*
 * Koin definition callback that builds a TopViewModel. It takes its one dependency, a
 * UserDataSaver, from the scope it is invoked on.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.checker.model.TopViewModel;
import app.twitter.usersync.UserDataSaver;

public final class ControllerFactory extends Lambda implements Function2 {
    public static final ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        // Arity 2 matches Function2: Koin passes the resolving Scope as the receiver and the
        // DefinitionParameters as the second argument.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(definitionParameters, "it");
        // The null qualifier and null parameters select the unnamed UserDataSaver definition, and
        // a failed lookup propagates out of invoke.
        return new TopViewModel((UserDataSaver) scope.get(Reflection.getOrCreateKotlinClass(UserDataSaver.class), null, null));
    }
}
