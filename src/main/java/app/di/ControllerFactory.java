package app.di;

import j.x.b.p_2;
import j.x.c.j_2;
import j.x.c.k_2;
import j.x.c.t_2;

import app.checker.model.CheckViewModel2;
import app.twitter.usersync.UserDataSaver;

public final class ControllerFactory extends k_2 implements p_2 {
    public static final ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        u.a.c.p.a scope = (u.a.c.p.a) receiver;
        u.a.c.m.a definitionParameters = (u.a.c.m.a) parameters;
        j_2.f(scope, "$receiver");
        j_2.f(definitionParameters, "it");
        // Every CheckViewModel2 made here wraps the one UserDataSaver held by the container.
        return new CheckViewModel2((UserDataSaver) scope.a(t_2.a(UserDataSaver.class), null, null));
    }
}
