/*
 * Supplies the graph DAO to Koin by resolving the database from the given scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import xyz.evvonor.twitter.kataomoi.checker.db.KataomoiDatabase

object GraphDaoProvider {
    operator fun invoke(scope: Scope, holder: DefinitionParameters) =
        scope.get<KataomoiDatabase>().getGraphDao()
}
