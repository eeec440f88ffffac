/*
 * Holds main-screen state for a Dms: three field-injected services plus flags and a nullable Dms,
 * which start false and null until other code sets them.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsMain

import android.app.Application

import javax.inject.Inject

import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.ui.dms.data.IDmsService
import ru.selvetra.corpjournal.ui.dms.model.Dms
import ru.selvetra.corpjournal.utils.DatabindingObservable
import ru.dranerex.auth.IAuthService

class DmsMainViewModel(
        app: Application
) : DatabindingObservable(app) {

    /**
     * Injection must run before any service is read, or lateinit access throws.
     */
    @Inject
    lateinit var dmsService: IDmsService

    @Inject
    lateinit var publisherService: IPublisherService

    @Inject
    lateinit var authService: IAuthService

    var isCreated = false
    var isStarted = false
    var isDmsReady = false
    var canCreateDms = false
    var dms: Dms? = null

}
