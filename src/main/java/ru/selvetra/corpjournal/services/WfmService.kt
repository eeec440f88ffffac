/*
 * Passes each timetable, agent, planning and contract request straight to IWfmAPI with the same
 * base64 argument and body, and returns its Single of raw JSON unchanged. No state, scheduling or
 * error handling is added here, so the caller chooses the threads and handles failures.
 */
package ru.selvetra.corpjournal.services

import com.google.gson.JsonObject

import io.reactivex.Single

import javax.inject.Inject

import ru.selvetra.corpjournal.base.IWfmAPI
import ru.selvetra.corpjournal.ui.hrtimetable.model.agent.request.AgentIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.request.WfmContractIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.QueryIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.WfmPlanningDelete
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.WfmPlanningIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.request.TimetableIn

/**
 * Each method maps one to one onto the API method of the same name. Insert and edit share the
 * WfmPlanningIn body type, while removal takes WfmPlanningDelete.
 */
class WfmService @Inject constructor(
        private val api: IWfmAPI
): IWfmService {

    override fun getTimetableAtPeriod(base64: String, body: TimetableIn): Single<JsonObject> {
        return api.getTimetableAtPeriod(base64, body)
    }

    override fun getAgent(base64: String, body: AgentIn): Single<JsonObject> {
        return api.getAgent(base64, body)
    }

    override fun getPlanning(base64: String, body: QueryIn): Single<JsonObject> {
        return api.getPlanning(base64, body)
    }

    override fun getContract(base64: String, body: WfmContractIn): Single<JsonObject> {
        return api.getContract(base64, body)
    }

    override fun insertPlanning(base64: String, body: WfmPlanningIn): Single<JsonObject> {
        return api.insertPlanning(base64, body)
    }

    override fun editPlanning(base64: String, body: WfmPlanningIn): Single<JsonObject> {
        return api.editPlanning(base64, body)
    }

    override fun removePlanning(base64: String, body: WfmPlanningDelete): Single<JsonObject> {
        return api.removePlanning(base64, body)
    }
}
