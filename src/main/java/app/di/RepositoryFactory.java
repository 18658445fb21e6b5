/*
 * Koin definition callback that builds a UserRecorder from the IdsRepository, UserDao and GraphDao
 * beans in the calling scope, the same three that PresenterFactory passes to UserDataSaver.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.data.dao.GraphDao;
import app.data.dao.UserDao;
import app.twitter.repository.IdsRepository;
import app.twitter.usersync.UserRecorder;

public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(definitionParameters, "it");
        // All three lookups use the unnamed definitions. If any of these types has no loaded
        // definition, Koin throws and no UserRecorder is made.
        return new UserRecorder((IdsRepository) scope.get(Reflection.getOrCreateKotlinClass(IdsRepository.class), null, null), (UserDao) scope.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (GraphDao) scope.get(Reflection.getOrCreateKotlinClass(GraphDao.class), null, null));
    }
}
