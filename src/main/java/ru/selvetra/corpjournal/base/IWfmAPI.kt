/*
 * Declares the Retrofit calls for workforce scheduling: agent and contract config, the calendar
 * query, insert, edit and delete, and the per-day timetable. Each is a POST with a JSON body and a
 * "WFM-Authorization" header that is passed in as an argument, so every call site must supply it.
 * Replies come back as a raw JsonObject.
 */
package ru.selvetra.corpjournal.base

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import ru.selvetra.corpjournal.ui.hrtimetable.model.agent.request.AgentIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.request.WfmContractIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.QueryIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.WfmPlanningDelete
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.WfmPlanningIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.request.TimetableIn

interface IWfmAPI {
    @POST("api/ourhome/wfm/config/agent")
    fun getAgent(
        @Header("WFM-Authorization") base64: String,
        @Body body: AgentIn
    ): Single<JsonObject>

    @POST("api/ourhome/wfm/calendar/query")
    fun getPlanning(
        @Header("WFM-Authorization") base64: String,
        @Body body: QueryIn
    ): Single<JsonObject>

    @POST("api/ourhome/wfm/config/contract")
    fun getContract(
        @Header("WFM-Authorization") base64: String,
        @Body body: WfmContractIn
    ): Single<JsonObject>

    @POST("api/ourhome/wfm/calendar/edit")
    fun editPlanning(
        @Header("WFM-Authorization") base64: String,
        @Body body: WfmPlanningIn
    ): Single<JsonObject>

    /**
     * Insert and edit share the WfmPlanningIn body and differ only in the path they post to.
     */
    @POST("api/ourhome/wfm/calendar/insert")
    fun insertPlanning(
        @Header("WFM-Authorization") base64: String,
        @Body body: WfmPlanningIn
    ): Single<JsonObject>

    @POST("api/ourhome/wfm/calendar/delete")
    fun removePlanning(
        @Header("WFM-Authorization") base64: String,
        @Body body: WfmPlanningDelete
    ): Single<JsonObject>

    @POST("api/ourhome/wfm/schedule/agent_day")
    fun getTimetableAtPeriod(
        @Header("WFM-Authorization") base64: String,
        @Body body: TimetableIn
    ): Single<JsonObject>
}
