/*
 * Thin wrapper that forwards paged HR document requests and file downloads by uid to the injected
 * API, returning its Rx singles unchanged.
 */
package ru.selvetra.corpjournal.ui.hrinformation

import com.google.gson.JsonArray
import io.reactivex.Single
import okhttp3.ResponseBody
import ru.selvetra.corpjournal.base.IHomnetAPI

class InfoService(private val api: IHomnetAPI) {

    fun getHrDocumentsNew(page: Int, size: Int): Single<JsonArray> =
        api.getHrDocumentsNew(page, size)

    fun getFile(uid: String): Single<ResponseBody> =
        api.getFileNew(uid)
}
