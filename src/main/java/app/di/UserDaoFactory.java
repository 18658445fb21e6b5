/*
 * The shared INSTANCE is stateless; each invoke passes scope and parameters unchanged to
 * UserDaoProvider.INSTANCE and returns its UserDao.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.data.dao.UserDao;

/**
 * The UserDao definition DatabaseModuleDefinition registers: hands on to UserDaoProvider.
 */
public final class UserDaoFactory extends Lambda<UserDao> implements Function2<Scope, DefinitionParameters, UserDao> {
    public static final UserDaoFactory INSTANCE = new UserDaoFactory();

    public UserDaoFactory() {
        // Tells Lambda this function takes two arguments, as Function2 does.
        super(2);
    }

    @Override
    public UserDao invoke(Scope scope, DefinitionParameters parameters) {
        return UserDaoProvider.INSTANCE.invoke(scope, parameters);
    }
}
