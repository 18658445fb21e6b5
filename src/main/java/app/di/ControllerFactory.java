package app.di;

import j.x.b.p_2;
import j.x.c.j_2;
import j.x.c.k_2;
import j.x.c.t_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.checker.model.TopViewModel;
import app.twitter.usersync.UserDataSaver;

public final class ControllerFactory extends k_2 implements p_2 {
    public static final ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        j_2.f(scope, "$receiver");
        j_2.f(definitionParameters, "it");
        // Every CheckViewModel2 made here wraps the one UserDataSaver held by the container.
        return new TopViewModel((UserDataSaver) scope.get(t_2.a(UserDataSaver.class), null, null));
    }
}
