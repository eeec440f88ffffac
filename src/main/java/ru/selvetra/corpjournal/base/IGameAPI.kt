/*
 * Declares a single Retrofit GET whose reply is read as one bare JSON value, such as a number or
 * string.
 */
package ru.selvetra.corpjournal.base

import com.google.gson.JsonPrimitive

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface IGameAPI {

    @GET("api/hcbg_api.html")
    fun getNotificationCount(
        @Query("action") action: String,
        @Query("login") login: String): Single<JsonPrimitive>

}
