/*
 * Builds the Koin module holding the view model definitions, exposed to Java.
 */
@file:JvmName("ViewModelModules")

package app.di

import org.koin.dsl.module

/**
 * ViewModelのModuleを作成
 */
@JvmField
val viewModelModule = module {
    ViewModelDefinition(this)
}
