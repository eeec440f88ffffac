/*
 * Holds scan-screen state: two field-injected services, mutable lists of Scan objects and path
 * strings, and a pattern path and empty-statement flag starting empty and false.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsScan

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import javax.inject.Inject

import ru.selvetra.corpjournal.ui.dms.data.IDmsService
import ru.selvetra.corpjournal.ui.dms.model.Scan
import ru.dranerex.auth.IAuthService

class DmsScanViewModel(
        app: Application
) : AndroidViewModel(app) {

    @Inject
    lateinit var dmsService: IDmsService

    @Inject
    lateinit var authService: IAuthService

    var scans = arrayListOf<Scan>()
    var paths = arrayListOf<String>()
    var dmsPatternPath = ""
    var isEmptyStatement = false

}
