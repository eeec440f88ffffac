/*
 * Empty Dagger module; DmsScanComponent gets no bindings from it.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsScan

import dagger.Module

@Module
open class DmsScanModule
