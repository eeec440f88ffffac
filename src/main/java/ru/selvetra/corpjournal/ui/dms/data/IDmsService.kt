/*
 * Declares the asynchronous DMS operations as RxJava types. Each Single call yields one value or
 * an error, while deleteRequest and sendScans return Completable, which signals only completion or
 * failure. Results come back as typed models from the model package, as raw Gson JSON trees, or as
 * a ResponseBody that the caller must read.
 */
package ru.selvetra.corpjournal.ui.dms.data

import android.content.Context

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.ResponseBody

import ru.selvetra.corpjournal.ui.dms.model.City
import ru.selvetra.corpjournal.ui.dms.model.Clinic
import ru.selvetra.corpjournal.ui.dms.model.Dms
import ru.selvetra.corpjournal.ui.dms.model.Plan

interface IDmsService {

    fun getDms(): Single<Dms>
    fun getDmsForm(requestId: String): Single<ResponseBody>
    fun getDmsFile(uid: String): Single<ResponseBody>
    fun getDmsDescription(city: String): Single<ResponseBody>
    fun getCities(): Single<ArrayList<City>>
    fun getPlans(id: Long): Single<ArrayList<Plan>>
    /**
     * The city, level and risk arguments are nullable and can be passed as null, unlike the page
     * and size paging arguments.
     */
    fun getDmsClinicsNew(
        city: String?,
        level: String?,
        risk: String?,
        page: Int,
        size: Int
    ): Single<ArrayList<Clinic>>

    fun getDmsRisksNew(): Single<JsonArray>
    fun getDmsCitiesNew(page: Int, size: Int): Single<JsonArray>
    fun getDmsLevelsNew(page: Int, size: Int): Single<JsonArray>
    fun getCost(userId: Long, planNumberId: Long, cityId: Long): Single<Double>

    fun getDmsPlansNew(): Single<JsonArray>
    fun sendDmsRequest(json: JsonObject): Single<JsonObject>
    fun deleteRequest(requestId: String): Completable

    fun checkDmsRequestStatus(userId: String): Single<JsonObject>
    fun registerRequest(requestId: String): Single<JsonObject>
    /**
     * isDocument defaults to false, so callers that leave it out get the false case.
     */
    fun sendScans(
        context: Context,
        paths: ArrayList<String>,
        requestId: String,
        isDocument: Boolean = false
    ): Completable
    fun deleteScan(scanId: Long): Single<JsonObject>
}
