/*
 * Holds the check screen's state: an injected IDmsService and a mutable list of path strings.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsCheck

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import javax.inject.Inject

import ru.selvetra.corpjournal.ui.dms.data.IDmsService

class DmsCheckViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Set only by DmsCheckComponent.inject; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dmsService: IDmsService

    var paths: ArrayList<String> = ArrayList()
}
