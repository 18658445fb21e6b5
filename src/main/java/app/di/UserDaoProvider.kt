/*
 * Resolves the database from the Koin scope on each call and returns its user DAO.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import xyz.evvonor.twitter.kataomoi.checker.db.KataomoiDatabase

object UserDaoProvider {
    /**
     * データベースのDaoを作成
     */
    operator fun invoke(scope: Scope, holder: DefinitionParameters) =
        scope.get<KataomoiDatabase>().getUserDao()
}
