/*
 * Declares the Retrofit endpoints for the medical insurance section. Each returns an RxJava Single
 * or Completable that runs the HTTP call on subscription and fails with the adapter's HTTP error
 * on a non-success status. Calls under "proxy/dms/api" exchange typed models or raw Gson objects.
 * The plain "dms/" calls take page and size numbers and mostly return untyped JSON arrays for the
 * caller to map.
 */
package ru.selvetra.corpjournal.base

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import ru.selvetra.corpjournal.model.DmsAccount
import ru.selvetra.corpjournal.ui.dms.model.City
import ru.selvetra.corpjournal.ui.dms.model.Clinic
import ru.selvetra.corpjournal.ui.dms.model.Dms
import ru.selvetra.corpjournal.ui.dms.model.Plan

interface IDmsAPI {

    @GET("proxy/dms/api/users/current")
    fun getCurrentUser(): Single<DmsAccount>

    @GET("proxy/dms/api/requests/plans")
    fun getPlans(@Query("cityId") id: Long): Single<ArrayList<Plan>>

    @GET("proxy/dms/api/requests/cities")
    fun getCities(): Single<ArrayList<City>>

    @GET("proxy/dms/api/policy")
    fun getDms(): Single<Dms>

    @GET("proxy/dms/api/requests")
    fun checkRequestStatus(@Query("userId") userId: String): Single<JsonObject>;

    @POST("proxy/dms/api/requests")
    fun createDmsRequest(@Body token: JsonObject): Single<JsonObject>

    /**
     * The reply body must be a bare JSON number for the converter to produce the Double; all three
     * ids travel as query parameters.
     */
    @GET("proxy/dms/api/requests/policy-cost")
    fun getCost(
        @Query("userId") userId: Long,
        @Query("planNumberId") planNumberId: Long,
        @Query("cityId") cityId: Long,
    ): Single<Double>

    /**
     * Completable ignores any response body and only signals completion or the error.
     */
    @DELETE("proxy/dms/api/requests")
    fun deleteRequest(@Query("requestId") requestId: String): Completable

    @GET("dms/cities")
    fun getDmsCitiesNew(@Query("page") page: Int, @Query("size") size: Int): Single<JsonArray>

    @GET("dms/levels")
    fun getDmsLevelsNew(@Query("page") page: Int, @Query("size") size: Int): Single<JsonArray>

    @GET("dms/plans")
    fun getDmsPlansNew(): Single<JsonArray>

    @GET("dms/risks")
    fun getDmsRisksNew(): Single<JsonArray>

    /**
     * City and level are inserted as path segments, which Retrofit percent-encodes by default, so
     * a slash inside either value does not split the path.
     */
    @GET("dms/clinics/{city}/{level}")
    fun getDmsClinicsNew(
        @Path("city") city: String,
        @Path("level") level: String,
        @Query("risk") risk: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<ArrayList<Clinic>>

    /**
     * ResponseBody results skip conversion; the subscriber reads the raw stream itself and should
     * close it when done.
     */
    @GET("dms/cities/{city}/info")
    fun getDmsDescription(@Path("city") city: String): Single<ResponseBody>

    @GET("proxy/dms/api/requests/claim")
    fun getScanForm(@Query("requestId") requestId: String): Single<ResponseBody>

    @GET("files/{uid}")
    fun getDmsFile(@Path("uid") path: String): Single<ResponseBody>

    @PUT("proxy/dms/api/requests/register")
    fun registerRequest(@Query("requestId") requestId: String): Single<JsonObject>

    @Multipart
    @POST("proxy/dms/api/requests/scan")
    fun sendScan(@Part file: MultipartBody.Part, @Part id: MultipartBody.Part): Single<JsonObject>

    @DELETE("dms/scans")
    fun deleteScan(@Query("scanId") scanId: Long): Single<JsonObject>

}
