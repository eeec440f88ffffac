/*
 * Declares the timetable and planning calls. Each method takes a base64 string and a typed request
 * body. Each returns the raw JsonObject response as a Single, so reading fields from the response
 * is left to the caller.
 */
package ru.selvetra.corpjournal.services

import com.google.gson.JsonObject

import io.reactivex.Single

import ru.selvetra.corpjournal.ui.hrtimetable.model.agent.request.AgentIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.request.WfmContractIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.QueryIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.WfmPlanningDelete
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.WfmPlanningIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.request.TimetableIn

interface IWfmService {

    /**
     * The request body selects the period, and the result is not mapped to a model type.
     */
    fun getTimetableAtPeriod(
            base64: String
            , body: TimetableIn ): Single<JsonObject>

    fun getAgent(
        base64: String
        , body: AgentIn ): Single<JsonObject>

    fun getContract(
        base64: String
        , body: WfmContractIn ): Single<JsonObject>

    fun getPlanning(
        base64: String
        , body: QueryIn ): Single<JsonObject>

    /**
     * Insert and edit share the WfmPlanningIn body type, and only the method chosen tells the
     * backend which action to take; removal takes its own WfmPlanningDelete body.
     */
    fun insertPlanning(
        base64: String
        , body: WfmPlanningIn ): Single<JsonObject>

    fun editPlanning(
        base64: String
        , body: WfmPlanningIn ): Single<JsonObject>

    fun removePlanning(
        base64: String
        , body: WfmPlanningDelete ): Single<JsonObject>

}
