package app.di;

import j.x.b.p_2;
import j.x.c.j_2;
import j.x.c.k_2;
import j.x.c.t_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.data.dao.GraphDao;
import app.data.dao.UserDao;
import app.twitter.repository.IdsRepository;
import app.twitter.usersync.UserRecorder;

public final class RepositoryFactory extends k_2 implements p_2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        j_2.f(scope, "$receiver");
        j_2.f(definitionParameters, "it");
        // Same three dependencies as UserDataSaver, fetched by class. The service and database
        // modules must be loaded with this one.
        return new UserRecorder((IdsRepository) scope.get(t_2.a(IdsRepository.class), null, null), (UserDao) scope.get(t_2.a(UserDao.class), null, null), (GraphDao) scope.get(t_2.a(GraphDao.class), null, null));
    }
}
