/*
 * Registers a TopViewModel factory, built from ControllerFactory, on the given module and flags it
 * with an isViewModel property.
 */
package app.di

import app.checker.model.TopViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

object ViewModelDefinition {
    operator fun invoke(module: Module) {
        with(module) {
            // topに関するものを追加し、ViewModelとして印を付ける
            factory<TopViewModel>(definition = ControllerFactory() as Definition<TopViewModel>).properties["isViewModel"] = true
        }
    }
}
