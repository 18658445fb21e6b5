/*
 * Koin definition callback that builds a UserDataSaver from three beans resolved in the calling
 * scope: IdsRepository, UserDao and GraphDao. ServiceModuleDefinition and DatabaseModuleDefinition
 * register those types, so those modules must be loaded alongside this one for the lookups to
 * succeed.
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
import app.twitter.usersync.UserDataSaver;

public final class PresenterFactory extends Lambda implements Function2 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(definitionParameters, "it");
        // The three lookups run left to right, and the first one without a definition throws
        // before the UserDataSaver is constructed.
        return new UserDataSaver((IdsRepository) scope.get(Reflection.getOrCreateKotlinClass(IdsRepository.class), null, null), (UserDao) scope.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (GraphDao) scope.get(Reflection.getOrCreateKotlinClass(GraphDao.class), null, null));
    }
}
