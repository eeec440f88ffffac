/*
 * Implements IDmsService mostly by forwarding each call straight to IDmsAPI. Uploads carry the
 * logic: each file becomes a multipart "scan" part plus a "requestId" form part, built on the IO
 * scheduler. After the server answers, the returned id and the local path are serialized as a Scan
 * and added to a string set persisted through PrefsUtil. scansJson is the shared state here: every
 * successful upload re-reads the stored set, adds one entry and writes the set back.
 */
package ru.selvetra.corpjournal.ui.dms.data

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.selvetra.corpjournal.base.IDmsAPI
import ru.selvetra.corpjournal.ui.dms.model.Scan
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.IAuthService
import java.io.File
import java.io.FileOutputStream

class DmsService(private val api: IDmsAPI, private val authService: IAuthService) :
    IDmsService {

    /**
     * Holds Gson-serialized Scan entries; identical strings collapse because it is a Set.
     */
    var scansJson: Set<String> = HashSet()

    override fun getDmsFile(uid:String) = api.getDmsFile(uid)
    override fun getDmsLevelsNew(page:Int, size:Int) = api.getDmsLevelsNew(page, size)

    override fun getDmsCitiesNew(page:Int, size:Int) = api.getDmsCitiesNew(page, size)
    override fun getDmsDescription(city:String) = api.getDmsDescription(city)
    override fun getDmsRisksNew()= api.getDmsRisksNew()
    /**
     * A null city, level or risk throws NullPointerException here, before any request is built.
     */
    override fun getDmsClinicsNew(city:String?, level:String?, risk:String?, page:Int, size:Int) = api.getDmsClinicsNew(city!!, level!!, risk!!, page, size)
    override fun getDmsPlansNew()= api.getDmsPlansNew()

    override fun checkDmsRequestStatus(userId:String)= api.checkRequestStatus(userId)
    override fun deleteScan(scanId: Long) = api.deleteScan(scanId)
    override fun deleteRequest(requestId: String) = api.deleteRequest(requestId)
    override fun getDms() = api.getDms()
    override fun registerRequest(requestId: String) = api.registerRequest(requestId)
    override fun getDmsForm(requestId: String) = api.getScanForm(requestId)

    /**
     * paths must not be empty. For a document only the last path is sent. For images, all paths
     * are sent, and the returned Completable tracks every upload.
     */
    override fun sendScans(context: Context, paths: ArrayList<String>, requestId: String, isDocument: Boolean)
            = if(isDocument) {
                    sendDocument(context, paths[paths.size - 1], requestId).toCompletable()
                } else {
                    // merge runs all image uploads concurrently, completes once every one
                    // succeeds, and errors as soon as any one fails.
                    Completable.merge(paths.map { sendJpeg(context, it, requestId).toCompletable() })
                }

    override fun sendDmsRequest(json: JsonObject) = api.createDmsRequest(json)

    override fun getCities() = api.getCities()
    override fun getPlans(id:Long) = api.getPlans(id)
    override fun getCost(userId:Long, planNumberId: Long, cityId: Long) = api.getCost(userId, planNumberId, cityId)

    private fun sendJpeg(context: Context, path: String, requestId: String): Single<JsonObject> {
        var bitmap: Bitmap? = null
        return Single.fromCallable {
            // Picasso's get() loads the bitmap synchronously, which works only because subscribeOn
            // moves this callable onto an IO thread.
            bitmap = Picasso.with(context)
                    .load(File(path))
                    .get()
            // Overwrites the original file with a JPEG re-encoded at quality 99, so the upload
            // sends the re-encoded bytes rather than the source file.
            FileOutputStream(path).use { bitmap!!.compress(Bitmap.CompressFormat.JPEG, 99, it) }
            val file = File(path)
            val body = RequestBody.create(MediaType.parse("image/jpeg"), file)
            MultipartBody.Part.createFormData("scan", file.name, body)
        }.subscribeOn(Schedulers.io())
                .flatMap { file ->
                    val requestPart: MultipartBody.Part = MultipartBody.Part.createFormData("requestId", requestId)
                    // The file part and the requestId part go out together in one sendScan call.
                    api.sendScan(file, requestPart)
                            .doOnSuccess {
                                // Merged uploads can succeed on different IO threads, so the
                                // read-add-write of the stored set is locked on the service to
                                // keep two successes from losing one entry. A null stored set
                                // throws at the !! below.
                                synchronized(this) {
                                    scansJson = PrefsUtil.getScanUrls(context)!!
                                    // The response must hold a numeric "id"; for example, id 42
                                    // for path /x/a.jpg stores Scan(42, "/x/a.jpg").
                                    val scanJson = Gson().toJson(Scan(it["id"].asLong, path))
                                    scansJson = scansJson.plus(scanJson)
                                    PrefsUtil.setScanUrls(context, scansJson)
                                }
                            }
                }
    }

    /**
     * Sends the file unchanged as application/msword, with no re-encoding, and records the result
     * the same way as sendJpeg.
     */
    private fun sendDocument(context: Context, path: String, requestId: String): Single<JsonObject> {
        return Single.fromCallable {
            val file = File(path)
            val body = RequestBody.create(MediaType.parse("application/msword"), file)
            MultipartBody.Part.createFormData("scan", file.name, body)
        }.subscribeOn(Schedulers.io())
                .flatMap { file ->
                    val requestPart: MultipartBody.Part = MultipartBody.Part.createFormData("requestId", requestId)
                    api.sendScan(file, requestPart)
                            .doOnSuccess {
                                scansJson = PrefsUtil.getScanUrls(context)!!
                                val scanJson = Gson().toJson(Scan(it["id"].asLong, path))
                                scansJson = scansJson.plus(scanJson)
                                PrefsUtil.setScanUrls(context, scansJson)
                            }
                }
    }

}
