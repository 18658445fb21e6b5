package app.di;

import j.x.b.p_2;
import j.x.c.k_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.data.dao.UserDao;

/**
 * The UserDao definition DatabaseModuleDefinition registers: hands on to UserDaoProvider.
 */
public final class UserDaoFactory extends k_2<UserDao> implements p_2<Scope, DefinitionParameters, UserDao> {
    public static final UserDaoFactory INSTANCE = new UserDaoFactory();

    public UserDaoFactory() {
        super(2);
    }

    @Override
    public UserDao h(Scope scope, DefinitionParameters parameters) {
        return UserDaoProvider.INSTANCE.invoke(scope, parameters);
    }
}
