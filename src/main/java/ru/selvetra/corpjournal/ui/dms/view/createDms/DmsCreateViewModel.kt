/*
 * Holds a DmsRequest for a creation screen, with publisher, auth and DMS services injected through
 * DmsCreateComponent.
 */
package ru.selvetra.corpjournal.ui.dms.view.createDms

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.ui.dms.data.IDmsService
import ru.selvetra.corpjournal.ui.dms.model.DmsRequest
import ru.dranerex.auth.IAuthService

class DmsCreateViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Reading any lateinit field before inject runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var publisherService: IPublisherService

    @Inject
    lateinit var authService: IAuthService
    @Inject
    lateinit var dmsService: IDmsService

    /**
     * Starts as a default DmsRequest and, being a var, can be replaced whole.
     */
    var dmsRequest = DmsRequest()
}
