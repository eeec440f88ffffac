/*
 * Empty Dagger module; it provides no bindings to DmsProfileComponent.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsProfile

import dagger.Module

@Module
open class DmsProfileModule
