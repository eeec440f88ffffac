/*
 * Builds request items for the repository and posts them. postVacationEmploee compares the current
 * employee's day slots in loadDataVacationGanttCase.vacationMeNew with vacationMeOld in three
 * passes: brand-new runs, old runs whose borders held, and old runs whose borders moved. Each pass
 * appends ranges to listCreatePost or listRemovePost, and parseDateVacation turns those ranges
 * into ItemVacation entries in datas for postVacations. A second path, agreeVacationOfMonth
 * followed by getFinishVacation, collects the status "0"/"4" runs of the employees in
 * vacationEmploeeAgreeList for one month, expands each run to its whole request and posts the
 * requests with status 2; postAgree posts a single item. All steps share mutable fields (datas,
 * the cursors, start/stop, lists, mas), so each builder clears what it reuses, and postVacations
 * empties datas once a reply is mapped.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.domain

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItVacations
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItemVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.PostVacations
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.GetApproversList
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestPostVacations
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.ChangeVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.ModelChangeVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.Vacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.StatusDayType

/**
 * Working lists and cursors live in fields and persist between calls. A build through
 * postVacationEmploee, getFinishVacation or postAgree refills datas from scratch before anything
 * is posted.
 */
class PostVacationCase @Inject constructor(
    private val ganttRepository: GanttRepository,
    private val loadDataVacationGanttCase: LoadDataVacationGanttCase,
) {

    /**
     * Must be assigned before postVacationEmploee finds anything to send. parseDateVacation reads
     * approve.pernr for each create item and logs it for each remove item, and reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var approve: RestGetApprovers

    /**
     * Ranges of day slots to send as new requests. Slots index vacationMeNew/vacationMeOld, and
     * slot n becomes the date of header index n - 1 in parseDateVacation. Duplicates may collect
     * here and are dropped there.
     */
    private val listCreatePost = ArrayList<ChangeVacation>()
    /**
     * Ranges of old requests to withdraw, each carrying the pernApprove that checkRemove read from
     * vacationMeOld.
     */
    private val listRemovePost = ArrayList<ChangeVacation>()
    /**
     * Items for the next postVacations call. Every builder clears it before adding, and
     * postVacations clears it after a reply is mapped.
     */
    private val datas = ArrayList<ItemVacation>()
    /**
     * Its listApprovers is filled by getApprovers once that Single is subscribed.
     */
    val approveEmploee = GetApproversList()

    /**
     * Being an object, flag is one value for the whole process, not one per PostVacationCase.
     */
    object ChangeVacationClick {
        var flag = false
    }

    /**
     * 0 works on days of type "1" and 1 on days of type "203". Every scan below treats the other
     * type as a border, and any other value makes the scans find nothing. Set only by
     * sendVacationPost.
     */
    private var typeVacation = 0
    /**
     * Shared cursor over vacationMeOld. vacStartEndEqually advances it, addStartEndEqually jumps
     * it to the last slot of a run it handled, and startX/stopY hold that run's bounds for
     * addListStartEndEqually.
     */
    private var iStartEndEqually = 0 /// цикл
    private var startX = 0
    private var stopY = 0

    /**
     * Written by getStart/getStop as side results and by checkRemove. checkRemove pairs each END
     * day with the last START it stored here, even across calls.
     */
    var start = 0
    var stop = 0
    /**
     * Asks for the approvers as of GanttUtil.today for the current employee; getPernMe() must be
     * non-null here or !! throws. The mapped value is always true and the real result lands in
     * approveEmploee.listApprovers. No scheduler is set on this Single.
     */
    fun getApprovers(): Single<Boolean> {
        val getApprovers = GetApprovers(
            GanttUtil.today,
            UtilVacationData.getPernMe()!!
        )
        return ganttRepository.getApprovers(getApprovers).map {
            approveEmploee.listApprovers = it
            true
        }
    }

    /**
     * The three lists are cleared first because they are fields and would otherwise keep entries
     * from the previous call. addVacationPost runs before the two old-run passes, and all passes
     * only append, so parseDateVacation sees every range.
     */
    private fun sendVacationPost(typeVacation: Int) {
        this.typeVacation = typeVacation
        datas.clear()
        listRemovePost.clear()
        listCreatePost.clear()
        addVacationPost()
        // добавление заявлений в список для отправки

        val vacation = vacStartEndEqually()
        // These old runs are still bounded in vacationMeNew, so they are checked slot by slot
        // inside their old bounds.
        if (!vacation.listStartEndEqually.isNullOrEmpty())
            resultStartEndEqually(vacation.listStartEndEqually)

        // These old runs have moved borders and are re-measured in vacationMeNew before being
        // replaced.
        if (!vacation.listStartEndLimitOut.isNullOrEmpty())
            // изменение границ
            vacStartEndLimitOut(vacation.listStartEndLimitOut)

        listRemovePost.forEach {
            Log.e("Log", "listRemovePost ${it.startDay}  ${it.endDay}")
        }

        listCreatePost.forEach {
            Log.e("Log", "listCreatePost ${it.startDay}  ${it.endDay}")
        }

        // Ranges become items only here, and remove items go into datas before create items.
        parseDateVacation()
    }

    /**
     * Window of day slots scanned by checkEpmploeeVacationOfMonth. getMonthPeriod sets it;
     * addVacationPost does not use it.
     */
    private var dayStart = 0
    private var dayEnd = 0
    /**
     * Queues each run in vacationMeNew of the selected type with status "0", "1" or "4" as a
     * create range, but only when every day of the run had status "3" in vacationMeOld.
     * statusTypeVacationLast is "start" while all days so far qualify, "fack" once one does not,
     * and "none" between runs. Example: new slots 4..6 at "0" and old slots 4..6 at "3" queue (4,
     * 6); if old slot 5 were "1", the run turns "fack" at 5 and nothing is queued.
     */
    private fun addVacationPost() {
        var statusTypeVacationLast: String? = "none"
        var statusCurrent: String?
        var typeCurrent: String?
        var iFinish = 0
        var iStart = 0
        loadDataVacationGanttCase.vacationMeNew.forEachIndexed { index, vacation ->
            statusCurrent = vacation.status
            typeCurrent = vacation.type

            if (typeVacation == 0) {  // изменение отпуска
                if (typeCurrent == "1") {

                    when (statusCurrent) {
                        "0", "1", "4" -> {
                            // First day of a run: getEndNewList gives the run's last slot, and the
                            // later branches compare against it.
                            if (statusTypeVacationLast == "none") {
                                iFinish = getEndNewList(index)
                                if (index != iFinish) { // много дней
                                    // The size check guards only this first-day read. Later days
                                    // of the run index vacationMeOld directly, so both lists are
                                    // expected to have the same length.
                                    if (index < loadDataVacationGanttCase.vacationMeOld.size &&
                                        loadDataVacationGanttCase.vacationMeOld[index].status == "3"
                                    ) {
                                        iStart = index
                                        statusTypeVacationLast = "start"
                                    } else {
                                        iStart = index
                                        statusTypeVacationLast = "fack"
                                    }
                                } else { // один день
                                    if (index < loadDataVacationGanttCase.vacationMeOld.size &&
                                        loadDataVacationGanttCase.vacationMeOld[index].status == "3"
                                    ) {
                                        // For a one-day run iFinish equals index, so the range is
                                        // (index, index).
                                        listCreatePost.add(
                                            ChangeVacation(
                                                startDay = index,
                                                endDay = iFinish
                                            )
                                        )
                                    }
                                    statusTypeVacationLast = "none"
                                    iStart = index
                                }
                            } else if (statusTypeVacationLast == "start") {
                                // A middle day whose old status was not "3" rules out the whole
                                // run.
                                if (index != iFinish) { // много дней
                                    if (loadDataVacationGanttCase.vacationMeOld[index].status != "3") {
                                        statusTypeVacationLast = "fack"
                                    }
                                } else { // один день
                                    // The last day is queued only if it too had old status "3";
                                    // otherwise the run is dropped.
                                    if (loadDataVacationGanttCase.vacationMeOld[index].status == "3") {
                                        listCreatePost.add(
                                            ChangeVacation(
                                                startDay = iStart,
                                                endDay = index
                                            )
                                        )
                                        iFinish = index
                                    }
                                    statusTypeVacationLast = "none"
                                }
                            } else if (statusTypeVacationLast == "fack") {
                                // A ruled-out run is skipped up to its last slot, then the search
                                // starts over.
                                if (index == iFinish) {
                                    statusTypeVacationLast = "none"
                                }
                            }
                        }
                    }
                }
            } else if (typeVacation == 1) { // изменение больничного
                // Same state machine as the vacation branch, applied to type "203".
                if (typeCurrent == "203") {
                    when (statusCurrent) {
                        "0", "1", "4" -> {
                            if (statusTypeVacationLast == "none") {
                                iFinish = getEndNewList(index)
                                if (index != iFinish) { // много дней
                                    if (index < loadDataVacationGanttCase.vacationMeOld.size &&
                                        loadDataVacationGanttCase.vacationMeOld[index].status == "3"
                                    ) {
                                        iStart = index
                                        statusTypeVacationLast = "start"
                                    } else {
                                        iStart = index
                                        statusTypeVacationLast = "fack"
                                    }
                                } else { // один день
                                    if (index < loadDataVacationGanttCase.vacationMeOld.size &&
                                        loadDataVacationGanttCase.vacationMeOld[index].status == "3"
                                    ) {
                                        listCreatePost.add(
                                            ChangeVacation(
                                                startDay = index,
                                                endDay = iFinish
                                            )
                                        )
                                    }
                                    statusTypeVacationLast = "none"
                                    iStart = index
                                }
                            } else if (statusTypeVacationLast == "start") {
                                if (index != iFinish) { // много дней
                                    if (loadDataVacationGanttCase.vacationMeOld[index].status != "3") {
                                        statusTypeVacationLast = "fack"
                                    }
                                } else { // один день
                                    if (loadDataVacationGanttCase.vacationMeOld[index].status == "3") {
                                        listCreatePost.add(
                                            ChangeVacation(
                                                startDay = iStart,
                                                endDay = index
                                            )
                                        )
                                        iFinish = index
                                    }
                                    statusTypeVacationLast = "none"
                                }
                            } else if (statusTypeVacationLast == "fack") {
                                if (index == iFinish) {
                                    statusTypeVacationLast = "none"
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the last slot of the run starting at iStart in vacationMeNew. The scan stops just
     * before the first slot with status "3" or "9" or of the other type, or at the list's last
     * slot. Example: from 4 with slot 6 at "3", it returns 5; with no stop found in a list of size
     * 10, it returns 9. A start on the last slot returns itself, and a typeVacation other than 0
     * or 1 gives 0.
     */
    private fun getEndNewList(iStart: Int): Int {
        var i = iStart
        var iFinish = 0
        var flag = true
        i += 1
        if (i == loadDataVacationGanttCase.vacationMeNew.size) {
            return i - 1
        }
        if (typeVacation == 0) { // отпуск
            while (flag) {
                if (loadDataVacationGanttCase.vacationMeNew[i].status == "3" ||
                    loadDataVacationGanttCase.vacationMeNew[i].status == "9" ||
                    loadDataVacationGanttCase.vacationMeNew[i].type == "203"
                ) {
                    iFinish = i - 1
                    flag = false
                }
                i += 1
                // flag stops a hit on the last slot from returning here, so iFinish is returned
                // instead.
                if (i == loadDataVacationGanttCase.vacationMeNew.size && flag) {
                    return i - 1
                }
            }
        } else if (typeVacation == 1) { // больничный
            while (flag) {
                if (loadDataVacationGanttCase.vacationMeNew[i].status == "3" ||
                    loadDataVacationGanttCase.vacationMeNew[i].status == "9" ||
                    loadDataVacationGanttCase.vacationMeNew[i].type == "1"
                ) {
                    iFinish = i - 1
                    flag = false
                }
                i += 1
                if (i == loadDataVacationGanttCase.vacationMeNew.size && flag) {
                    return i - 1
                }
            }
        }
        return iFinish
    }

    /**
     * Walks vacationMeOld and sorts each run of the selected type into runs still bounded in
     * vacationMeNew (first list) and runs whose borders moved (second list). The cursor fields are
     * reset because addStartEndEqually reads and moves them.
     */
    private fun vacStartEndEqually(): ModelChangeVacation {
        iStartEndEqually = 0
        startX = 0
        stopY = 0
        val listStartEndEqually = ArrayList<ChangeVacation>()
        val listStartEndLimitOut = ArrayList<ChangeVacation>()
        // Начало и конец равны, а список нет
        while (iStartEndEqually < loadDataVacationGanttCase.vacationMeOld.size) {
            val typeCurrent = loadDataVacationGanttCase.vacationMeOld[iStartEndEqually].type
            if (typeVacation == 1 && typeCurrent == "203") {
                addStartEndEqually(listStartEndEqually, listStartEndLimitOut)
            } else if (typeVacation == 0 && typeCurrent == "1") {
                addStartEndEqually(listStartEndEqually, listStartEndLimitOut)
            }
            // After a handled run the cursor sits on the run's last slot, so this step moves past
            // it.
            iStartEndEqually++
        }
        return ModelChangeVacation(listStartEndEqually, listStartEndLimitOut)
    }

    /**
     * For a run starting at the cursor with old status "0", "1" or "4", finds the run's end and
     * checks the slots just before and after it in vacationMeNew. The run goes to
     * listStartEndEqually when each neighbour has status "3" or the other type; otherwise it goes
     * to listStartEndLimitOut. Example: old run 5..8 with new slot 4 at "3" and new slot 9 of the
     * other type is 'equally'.
     */
    private fun addStartEndEqually(
        listStartEndEqually: ArrayList<ChangeVacation>,
        listStartEndLimitOut: ArrayList<ChangeVacation>
    ) {
        val statusCurrentOld =
            loadDataVacationGanttCase.vacationMeOld[iStartEndEqually].status
        if (statusCurrentOld == "0" || statusCurrentOld == "4" || statusCurrentOld == "1") {
            startX = iStartEndEqually // начало непрерывного списка
            stopY = getEndOldList(startX) // конец непрерывного списка

            val startOld = startX - 1 // меньше начала на 1
            var endOld = stopY + 1 // больше конца на 1
            // For a run ending on the last slot, endOld falls back to stopY - 1. That slot is
            // inside the run, or just before it for a one-day run.
            if (endOld == loadDataVacationGanttCase.vacationMeNew.size) { // конец не входит в список
                endOld = stopY - 1
            }
            when {
                // Both neighbours have status "3", so the run is bounded on both sides.
                loadDataVacationGanttCase.vacationMeNew[startOld].status == "3" &&
                        loadDataVacationGanttCase.vacationMeNew[endOld].status == "3" -> {
                    listStartEndEqually.add(
                        ChangeVacation(
                            startDay = startX,
                            endDay = stopY
                        )
                    )
                }
                // Otherwise the other type also counts as a border: sick leave passes "1" and
                // vacation passes "203".
                typeVacation == 1 -> {
                    addListStartEndEqually(
                        "1", listStartEndEqually, listStartEndLimitOut, startOld, endOld
                    )
                }
                typeVacation == 0 -> {
                    addListStartEndEqually(
                        "203", listStartEndEqually, listStartEndLimitOut, startOld, endOld
                    )
                }
            }

            iStartEndEqually = stopY // продолжить с конца непрерывного списка
        }
    }

    /**
     * Classifies the run held in startX/stopY by its new neighbours at iStart and iEnd. The other
     * type on both sides, or status "3" on one side and the other type on the other, keeps the run
     * in listStartEndEqually; anything else sends it to listStartEndLimitOut.
     */
    private fun addListStartEndEqually(
        statusType: String,
        listStartEndEqually: ArrayList<ChangeVacation>,
        listStartEndLimitOut: ArrayList<ChangeVacation>,
        iStart: Int, iEnd: Int
    ) {
        val statusNewStart = loadDataVacationGanttCase.vacationMeNew[iStart]
        val statusNewEnd = loadDataVacationGanttCase.vacationMeNew[iEnd]
        when {
            statusNewStart.type == statusType && statusNewEnd.type == statusType -> {
                listStartEndEqually.add(ChangeVacation(startX, stopY))
            }
            statusNewStart.status == "3" && statusNewEnd.type == statusType -> {
                listStartEndEqually.add(ChangeVacation(startX, stopY))
            }
            statusNewStart.type == statusType && statusNewEnd.status == "3" -> {
                listStartEndEqually.add(ChangeVacation(startX, stopY))
            }
            else -> {
                listStartEndLimitOut.add(ChangeVacation(startX, stopY))
            }
        }
    }

    /**
     * Same end search as getEndNewList, but over vacationMeOld. The end-of-list test compares
     * against vacationMeNew.size, so the two lists must have the same length. A run starting on
     * the last slot returns iStart.
     */
    private fun getEndOldList(iStart: Int): Int {
        var i = iStart
        var iFinish = 0
        var flag = true
        i += 1
        if (i == loadDataVacationGanttCase.vacationMeOld.size) {
            return iStart
        }
        if (typeVacation == 0) { // отпуск
            while (flag) {
                if (loadDataVacationGanttCase.vacationMeOld[i].status == "3" ||
                    loadDataVacationGanttCase.vacationMeOld[i].status == "9" ||
                    loadDataVacationGanttCase.vacationMeOld[i].type == "203"
                ) {
                    iFinish = i - 1
                    flag = false
                }
                i += 1
                if (i == loadDataVacationGanttCase.vacationMeNew.size && flag) {
                    return i - 1
                }
            }
        } else if (typeVacation == 1) { // больничный
            while (flag) {
                if (loadDataVacationGanttCase.vacationMeOld[i].status == "3" ||
                    loadDataVacationGanttCase.vacationMeOld[i].status == "9" ||
                    loadDataVacationGanttCase.vacationMeOld[i].type == "1"
                ) {
                    iFinish = i - 1
                    flag = false
                }
                i += 1
                if (i == loadDataVacationGanttCase.vacationMeNew.size && flag) {
                    return i - 1
                }
            }
        }
        return iFinish
    }

    /**
     * Rebuilds each moved run. startNew/stopNew widen the old bounds over vacationMeNew, every
     * stretch of non-"3" slots in that span is queued for creation, and the old requests are
     * queued for removal unless the last stretch matches the old bounds exactly. Example: old run
     * 5..8 widened to 3..8 with slot 6 at "3" creates (3, 5) and (7, 8) and removes the requests
     * on 5..8.
     */
    private fun vacStartEndLimitOut(listStartEndLimitOut: List<ChangeVacation>) {
        // Начало и конец не их старых границ
        listStartEndLimitOut.forEach {
            var remove = true
            var statusCurrent: String?
            var statusTypeVacationLast = "none"
            // When they scan, these calls also overwrite the public start and stop fields.
            val startNew = startNew(it.startDay)
            val stopNew = stopNew(it.endDay)
            var iStart = 0
            Log.e("Log", "startNew $startNew" + "stoptNew " + stopNew)
            // An empty span queues nothing new, but the old days are still removed.
            if (startNew <= stopNew) {
                for (i in startNew..stopNew) {
                    statusCurrent = loadDataVacationGanttCase.vacationMeNew[i].status
                    if (statusCurrent != "3") {
                        if (i == stopNew) { // новый конец
                            if (statusTypeVacationLast == "start") {
                                // The last stretch covers exactly the old bounds, so remove stays
                                // false and the old requests are kept.
                                if (iStart == it.startDay && i == it.endDay) { // совпадения границ
                                    remove = false
                                } else {
                                    listCreatePost.add(
                                        ChangeVacation(
                                            startDay = iStart,
                                            endDay = i
                                        )
                                    )
                                }
                            } else { // день - день
                                // The span's last slot follows a "3" slot, or is the whole span,
                                // so it is sent as a one-day range.
                                listCreatePost.add(
                                    ChangeVacation(
                                        startDay = i,
                                        endDay = i
                                    )
                                )
                                iStart = i
                            }
                            statusTypeVacationLast = "none"
                        }
                        // Opens a stretch at the first non-"3" slot after a break; reaching it
                        // after the last slot has no effect.
                        if (statusTypeVacationLast == "none") { // новое начало
                            iStart = i
                            statusTypeVacationLast = "start"
                        }
                    } else { // новый конец
                        // A "3" slot closes the open stretch at the slot before it.
                        if (statusTypeVacationLast == "start") {
                            listCreatePost.add(
                                ChangeVacation(
                                    startDay = iStart,
                                    endDay = i - 1
                                )
                            )
                            statusTypeVacationLast = "none"
                        }
                    }
                }
            }
            // Removal uses the old bounds, not the widened span, and checkRemove picks out the
            // START/END/ONE markers of vacationMeOld inside them.
            if (remove) {
                val listRemoveStartEndLimitOut = ArrayList<ChangeVacation>()
                listRemoveStartEndLimitOut.add(
                    ChangeVacation(
                        startDay = it.startDay,
                        endDay = it.endDay
                    )
                )
                listRemoveStartEndLimitOut.forEach { iChange ->
                    val start = iChange.startDay
                    val stop = iChange.endDay
                    if (start <= stop) {
                        var i = start
                        while (true) {
                            checkRemove(i)
                            if (i == stop) {
                                break
                            }
                            i++
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the deduplicated ranges into items. Slot n maps to header index n - 1, so a range (5,
     * 8) gets the dates of header indices 4 and 7. Remove items get status 0 and the approver
     * stored with the old request; create items get status 1 and approve.pernr. The local
     * typeVacation shadows the field and is "0203" when the field is 1, "0001" otherwise.
     */
    private fun parseDateVacation() {
        var dateBeg: String
        var dateEnd: String
        var pernApprove: String?
        var transactionProgram: String
        var status: String
        var typeVacation = "0001"
        if (this.typeVacation == 1) {
            // больничный
            typeVacation = "0203"
        }
        // distinct() keeps one of each set of ranges equal under ChangeVacation.equals, so a range
        // found by more than one pass is sent once.
        val newListRemovePost = listRemovePost.distinct()
        val newListCreatePost = listCreatePost.distinct()
        newListRemovePost.forEach { iChange ->
            listRemovePost@ with(iChange) {
                val start = startDay
                val stop = endDay
                // An index at or past GanttUtil.headerDayOfMonth's size yields an empty date
                // string rather than an error.
                dateBeg = getParseDate(start - 1)
                dateEnd = getParseDate(stop - 1)
                // Remove ranges come from checkRemove, which copies pernApprove from
                // vacationMeOld; if that value is null, the pernApprove!! below throws.
                pernApprove = this.pernApprove
                Log.e("Log", "Remove dateBeg $dateBeg")
                Log.e("Log", "Remove dateEnd $dateEnd")
                status = "0"
                transactionProgram = typeVacation
                Log.e("Log", "Remove pernrApprove $pernApprove")
                Log.e("Log", "Согласовать с ${approve.pernr} ${approve.fio}")
            }
            datas.add(
                ItemVacation(
                    pernMe = UtilVacationData.getPernMe()!!,
                    dateBeg = dateBeg,
                    dateEnd = dateEnd,
                    pernrApprove = pernApprove!!,
                    status = status.toInt(),
                    transactionProgram = transactionProgram
                )
            )
        }

        newListCreatePost.forEach { iChange ->
            listCreatePost@ with(iChange) {
                val start = startDay
                val stop = endDay
                dateBeg = getParseDate(start - 1)
                dateEnd = getParseDate(stop - 1)
                Log.e("Log", "Create dateBeg $dateBeg")
                Log.e("Log", "Create dateEnd $dateEnd")
                status = "1"
                transactionProgram = typeVacation
                Log.e("Log", "Согласовать с ${approve.pernr} ${approve.fio}")
            }
            // Every create range goes to the same approver, approve.pernr.
            datas.add(
                ItemVacation(
                    pernMe = UtilVacationData.getPernMe()!!,
                    dateBeg = dateBeg,
                    dateEnd = dateEnd,
                    pernrApprove = approve.pernr,
                    status = status.toInt(),
                    transactionProgram = transactionProgram
                )
            )
        }
    }

    /**
     * Turns a 0-based index into GanttUtil.headerDayOfMonth into yyyy-MM-dd from a two-digit
     * year. E.g. day 5, month 3, year 24 gives "2024-03-05". An index at or past the header size
     * gives an empty string.
     */
    private fun getParseDate(indexDay: Int): String {
        if (indexDay >= GanttUtil.headerDayOfMonth.size) return ""
        val listDayOfYear = GanttUtil.headerDayOfMonth[indexDay]
        val day = listDayOfYear.numberDay
        val month = listDayOfYear.month
        val year = listDayOfYear.year
        val numberDay = if (day < 10) "0$day" else day.toString()
        val numberMonth = if (month < 10) "0$month" else month.toString()
        return "20$year-$numberMonth-$numberDay"
    }

    /**
     * Collects old requests for removal by their dayType marker in vacationMeOld. START stores its
     * slot in start. END pairs with the START stored last and queues the range with that END day's
     * pernApprove. ONE queues a one-day range. Other types are ignored, so scanning a request from
     * its START to its END queues it once.
     */
    private fun checkRemove(i: Int) {
        val type = loadDataVacationGanttCase.vacationMeOld[i].dayType
        val pernr =
            loadDataVacationGanttCase.vacationMeOld[i].pernApprove
        when (type) {
            StatusDayType.START -> {
                start = i
            }
            StatusDayType.END -> {
                stop = i
                listRemovePost.add(ChangeVacation(start, stop, pernr))
            }
            StatusDayType.ONE -> {
                start = i
                stop = i
                listRemovePost.add(ChangeVacation(start, stop, pernr))
            }
            else -> {}
        }
    }

    /**
     * Widens an old run's start leftward over vacationMeNew through getStart, with the other type
     * as a border ("203" for vacation, "1" for sick leave). Slot 0 maps to 1, and a typeVacation
     * other than 0 or 1 gives 0.
     */
    private fun startNew(startNew: Int): Int {
        val typeVacationL: String
        val newStartPost: Int
        if (startNew == 0) {
            newStartPost = startNew + 1
            return newStartPost
        }
        if (typeVacation == 0) { // отпуск
            typeVacationL = "203"
            newStartPost = getStart(typeVacationL, startNew)
            return newStartPost
        } else if (typeVacation == 1) { // больничный
            typeVacationL = "1"
            newStartPost = getStart(typeVacationL, startNew)
            return newStartPost
        }
        return 0
    }

    // найденная граница сохраняется в поле start
    private fun getStart(typeVacationL: String, startNew: Int): Int {
        // Scans down from startNew itself and returns the slot after the first one with status
        // "9", "1" or "3" or of the given type. Example: from 10 with slot 7 at "3" and slots
        // 8..10 clear, it returns 8. If startNew itself matches, the result is startNew + 1.
        // Reaching slot 0 without a match returns 1, and slot 0 is never tested.
        var i = startNew
        var flag = true
        while (flag) {
            if (loadDataVacationGanttCase.vacationMeNew[i].status == "9" ||
                loadDataVacationGanttCase.vacationMeNew[i].status == "1" ||
                loadDataVacationGanttCase.vacationMeNew[i].status == "3" ||
                loadDataVacationGanttCase.vacationMeNew[i].type == typeVacationL
            ) {
                start = i + 1
                flag = false
            }
            i--
            if (i == 0 && flag) {
                return i + 1
            }
        }
        return start
    }

    /**
     * Widens an old run's end rightward over vacationMeNew through getStop, with the other type as
     * a border. An end on the last slot is returned unchanged, and a typeVacation other than 0 or
     * 1 gives 0.
     */
    private fun stopNew(stopNew: Int): Int {
        var typeVacationR: String
        var newStopPost: Int
        if (stopNew == loadDataVacationGanttCase.vacationMeNew.size - 1) return stopNew
        if (typeVacation == 0) { // отпуск
            typeVacationR = "203"
            newStopPost = getStop(typeVacationR, stopNew)
            return newStopPost
        } else if (typeVacation == 1) { // больничный
            typeVacationR = "1"
            newStopPost = getStop(typeVacationR, stopNew)
            return newStopPost
        }
        return 0
    }

    // найденная граница сохраняется в поле stop
    private fun getStop(typeVacationR: String, stopNew: Int): Int {
        // Scans up from stopNew itself and returns the slot before the first one with status "9",
        // "1" or "3" or of the given type. Example: from 8 with slot 11 at "3" and slots 8..10
        // clear, it returns 10. If stopNew itself matches, the result is stopNew - 1. Reaching the
        // last slot without a match returns that slot untested.
        var i = stopNew
        var flag = true
        while (flag) {
            if (loadDataVacationGanttCase.vacationMeNew[i].status == "9" ||
                loadDataVacationGanttCase.vacationMeNew[i].status == "1" ||
                loadDataVacationGanttCase.vacationMeNew[i].status == "3" ||
                loadDataVacationGanttCase.vacationMeNew[i].type == typeVacationR
            ) {
                stop = i - 1
                flag = false
            }
            i++
            if (i == loadDataVacationGanttCase.vacationMeNew.size - 1 && flag) {
                return i
            }
        }
        return stop
    }

    /**
     * Handles runs whose borders held. Inside each run, every stretch of non-"3" slots in
     * vacationMeNew is queued for creation, and the old requests over the whole run are queued for
     * removal, unless no slot in the run became "3". Example: old run 5..9 with new slot 7 at "3"
     * creates (5, 6) and (8, 9) and removes the requests on 5..9; with no "3" inside, nothing is
     * queued. statusTypeVacationLast is back to "none" at the end of every run.
     */
    private fun resultStartEndEqually(listStartEndEqually: List<ChangeVacation>) {
        var startLast = 0
        var statusCurrent: String?
        var statusTypeVacationLast: String = "none"
        var start = 0
        var stop: Int
        var cont: Boolean
        var cont2 = false
        listStartEndEqually.forEach { iChange ->
            cont = false
            with(iChange) {
                start = startDay
                stop = endDay
                if (start <= stop) {
                    var i = start
                    while (i <= stop) {
                        statusCurrent = loadDataVacationGanttCase.vacationMeNew[i].status
                        when {
                            statusCurrent != "3" -> {
                                // начало дня
                                if (i == stop) {
                                    // начало дня является концом
                                    // начало создания
                                    if (statusTypeVacationLast == "none") { // одиночный день
                                        // A lone non-"3" slot at the end of a multi-slot run,
                                        // right after a "3" slot, becomes a one-day range.
                                        if (start != stop) {
                                            listCreatePost.add(ChangeVacation(i, i))
                                            cont = true
                                            statusTypeVacationLast = "none"
                                            startLast = i
                                        }
                                    } else { // конец больничного
                                        // The open stretch began on the run's first slot and
                                        // reaches its last slot, so the run is unchanged: cont
                                        // stays false and nothing is removed.
                                        if (start == startLast && stop == i) { // совпадение оба дня
                                            statusTypeVacationLast = "none"
                                        } else { //продолжается создание
                                            listCreatePost.add(ChangeVacation(startLast, i))
                                            cont = true
                                            statusTypeVacationLast = "none"
                                        }
                                    }
                                } else {
                                    // продолжаем искать конец
                                    // начало создания
                                    if (statusTypeVacationLast == "none") {
                                        startLast = i
                                        statusTypeVacationLast = "start"
                                    }
                                }
                            }
                            // Any "3" slot marks the run as changed, even when no stretch was
                            // open.
                            statusCurrent == "3" -> {
                                // конец дня
                                // конец создания
                                if (statusTypeVacationLast == "start") {
                                    listCreatePost.add(ChangeVacation(startLast, i - 1))
                                    statusTypeVacationLast = "none"
                                } else if (start == stop) { // начало и конец один день
                                    statusTypeVacationLast = "none"
                                }
                                cont = true
                            }
                        }
                        i++
                    } // цикл
                }
                if (cont) cont2 = true
            }
            // cont2 carries this run's cont out of the with block. The loop uses the local start
            // and stop (the run's bounds), which shadow the fields that checkRemove writes; the
            // flag is reset for the next run.
            if (cont2) {
                // удалить старые
                var i = start
                while (i <= stop) {
                    checkRemove(i)
                    i++
                }
                cont2 = false
            }
        }
    }

    /**
     * Entry point for the user's own changes. The whole comparison runs synchronously on the
     * calling thread, reading loadDataVacationGanttCase as it is now, before the Single is
     * returned.
     */
    fun postVacationEmploee(typeVacation: Int): Single<List<String>> {
        sendVacationPost(typeVacation)
        return postVacations()
    }

    /**
     * Sends whatever datas holds, with the period UtilVacationData.begmn to endmn, and turns the
     * reply into one message per returned entry. The request is subscribed on a new thread, and
     * the mapping, including reading and parsing the reply, runs on the Android main thread.
     */
    private fun postVacations(): Single<List<String>> {
        val mesVacation = ItVacations(
            datas
        )
        val vacation = PostVacations(
            UtilVacationData.begmn,
            UtilVacationData.endmn,
            mesVacation
        )
        return ganttRepository.postVacations(vacation)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val string = it.string()
                Log.e("Log", "res $string")
                val listType = object : TypeToken<List<RestPostVacations>>() {}.type
                // Gson returns null for an empty body, and the ?. below turns that into an empty
                // message list.
                val vacations =
                    Gson().fromJson<List<RestPostVacations>>(string, listType)
                val message = mutableListOf<String>()
                vacations?.forEach { iVacations ->
                    // parse error
                    if (iVacations.begda.startsWith("0000") || iVacations.endda.startsWith("0000")) {
                        message.add(iVacations.messages.message)
                        Log.e("Log", iVacations.messages.message)
                    } else {
                        // period + error
                        message.add(
                            "Период: ${iVacations.begda} по ${iVacations.endda}\n${iVacations.messages.message}"
                        )
                    }
                }
                Log.e("Log", "mes: $message")
                // datas is cleared only when a reply is mapped. After an error it keeps its items
                // until the next builder clears it.
                datas.clear()
                message
            }
    }

    // массив с заявками сотрудника на согласование
    private var lists = mutableListOf<List<Int>>()
    /**
     * Posts a status 2 item for each request touched by the runs that agreeVacationOfMonth left in
     * lists, so that call must come first. checks groups each run's days into periods,
     * getUpdateManager expands each period's first day to its whole request, and the item goes out
     * with the employee's padded value as pernMe and the current user as pernrApprove.
     */
    fun getFinishVacation(): Single<List<String>> {
        datas.clear()
        lists.forEach {
            val listPeriods = mutableListOf<List<Int>>()
            // checks keeps its state in flags and mas, so both are reset for every run.
            flags = "create"
            mas.clear()

            // These are the two values appended by checkEpmploeeVacationOfMonth. The value from
            // column 0 (the pernr, stored as Int) is sent below as pernMe, zero-padded back to its
            // 8 characters, and the employee index selects the row in vacationEmploeeAgree.list.
            val typeEmploee = it[it.size - 2].toString().padStart(8, '0')
            val indexVac = it[it.size - 1] // vacationEmploeeAgree[it[it.size - 1]] == vacationEmploeeAgree[indexVac]

            // count is the position within the run and countF is the position of its last day; the
            // two trailing values at countStart and countEnd are skipped.
            var count = 0
            val countStart = it.size - 2
            val countEnd = it.size - 1
            val countF = it.size - 3

            for (i in it) {
                when (count) {
                    countStart -> { // type

                    }
                    countEnd -> { //index

                    }
                    else -> { // остальное
                        // запихать каждый элемент и определить стутус
                        checks(i, loadDataVacationGanttCase.vacationEmploeeAgree.list[indexVac], countF, count, listPeriods)
                    }
                }
                count += 1
            }
            listPeriods.forEach { vacEmploee ->
                // получить даты, по которым формируется заявление
                val listAgree = getUpdateManager(
                    vacEmploee[0],
                    loadDataVacationGanttCase.vacationEmploeeAgree.list[indexVac]
                )
                // listAgree holds header indices in ascending order, because getUpdateManager
                // subtracts 1 from each slot, so they go to getParseDate unshifted. It must be
                // read before the next getUpdateManager call empties it.
                val start = listAgree[0]
                val stop = listAgree[listAgree.size - 1]
                // start + 1 turns the header index back into a slot to read the request's type.
                val typeVacation =
                    if (loadDataVacationGanttCase.vacationEmploeeAgree.list[indexVac].data[start + 1].type == "203") "0203" else "0001"
                // создаем список для отправки

                val dateBegS: String = getParseDate(start)
                val dateEndS: String = getParseDate(stop)
                val status: String = "2"
                Log.e("Log ", dateBegS)
                Log.e("Log ", dateEndS)
                datas.add(
                    ItemVacation(
                        pernMe = typeEmploee,
                        dateBeg = dateBegS,
                        dateEnd = dateEndS,
                        pernrApprove = UtilVacationData.getPernMe()!!,
                        status = status.toInt(),
                        transactionProgram = typeVacation.toString()
                    )
                )
            }
        }

        // The identity map leaves postVacations' result unchanged.
        return postVacations().map {
            it
        }
    }

    var flag = 0
    /**
     * State that checks carries across the days of one run: "create" means no period is open,
     * while "start" and "end" mean mas holds an open period.
     */
    private var flags = "create"
    private val mas = mutableListOf<Int>()
    /**
     * Groups one run's days into periods, one per request, by each day's dayType. An open period
     * is flushed to list when it meets its closing marker or the run's last day (count == countF).
     * Example: days 10..14 typed START, NONE, END, ONE, START give [10, 11, 12], [13] and [14].
     * Only each period's first day is used later, as the seed for getUpdateManager.
     */
    private fun checks(i: Int, vacationEmploee: Vacation, countF: Int, count: Int, list: MutableList<List<Int>>) {
        when (vacationEmploee.data[i].dayType) {
            StatusDayType.START -> {
                // A period opened by an END day means the run began inside a request; that period
                // is flushed before this START opens the next one.
                if (flags == "end") {
                    // toMutableList() stores a new list, so clearing mas afterwards leaves the
                    // stored period intact.
                    list.add(mas.toMutableList())
                    mas.clear()
                    flags = "start"
                    mas.add(i)
                } else {
                    if (count == countF) {
                        mas.add(i)
                        list.add(mas.toMutableList())
                        mas.clear()
                        flags = "create"
                    } else {
                        mas.add(i)
                        flags = "start"
                    }
                }
            }
            StatusDayType.END -> {
                if (flags == "start") {
                    mas.add(i)
                    list.add(mas.toMutableList())
                    mas.clear()
                    flags = "create"
                } else {
                    if (count == countF) {
                        mas.add(i)
                        list.add(mas.toMutableList())
                        mas.clear()
                        flags = "create"
                    } else {
                        mas.add(i)
                        flags = "end"
                    }
                }
            }
            StatusDayType.NONE -> {
                if (count == countF) {
                    mas.add(i)
                    list.add(mas.toMutableList())
                    mas.clear()
                    flags = "create"
                } else {
                    mas.add(i)
                    flags = "start"
                }
            }
            // A ONE day after an open END period flushes that period and stays in mas as the start
            // of the next one.
            StatusDayType.ONE -> {
                if (flags == "end") {
                    list.add(mas.toMutableList())
                    mas.clear()
                    flags = "start"
                    mas.add(i)
                } else {
                    mas.add(i)
                    list.add(mas.toMutableList())
                    mas.clear()
                    flags = "create"
                }
            }
            else -> {}
        }
    }

    /**
     * Refers to the list last returned by getUpdateManager for a START, END or NONE day.
     */
    private var agreeList: MutableList<Int>? = null
    /**
     * Returns the header indices (slot - 1) of the whole request around columnSelect by walking
     * vacationEmploee.data to its START and/or END marker, sorted ascending. Example: slots 7, 8,
     * 9 typed START, NONE, END with columnSelect 8 give forward [7, 8] and backward [7, 6],
     * combined and sorted to [6, 7, 7, 8], so the selected day appears twice. A ONE day gives
     * [columnSelect - 1], and any other type gives an empty list.
     */
    fun getUpdateManager(columnSelect: Int, vacationEmploee: Vacation): List<Int> {
        // agreeList is the list an earlier call returned, so a caller still holding that result
        // sees it emptied here.
        agreeList?.clear()
        val listVComposeAgree = mutableListOf<Int>()
        val listVStartComposeAgree = mutableListOf<Int>()
        when (vacationEmploee.data[columnSelect].dayType) {
            StatusDayType.START -> {
                // начало - добавляем до конца
                getPeriod(columnSelect, vacationEmploee, listVComposeAgree, StatusDayType.END, 1)
                agreeList = listVComposeAgree
            }
            StatusDayType.END -> {
                // конец - до начала
                getPeriod(
                    columnSelect,
                    vacationEmploee,
                    listVComposeAgree,
                    StatusDayType.START,
                    -1
                )
                agreeList = bubbleSort(listVComposeAgree)
            }
            StatusDayType.NONE -> {
                // все равны добавлять к концу и к началу
                getPeriod(columnSelect, vacationEmploee, listVComposeAgree, StatusDayType.END, 1)
                getPeriod(
                    columnSelect,
                    vacationEmploee,
                    listVStartComposeAgree,
                    StatusDayType.START,
                    -1
                )
                // The backward walk is appended in reverse, and the sort below orders the combined
                // list.
                for (i in listVStartComposeAgree.size - 1 downTo 0) {
                    listVComposeAgree.add(listVStartComposeAgree[i])
                }
                agreeList = bubbleSort(listVComposeAgree)
            }
            StatusDayType.ONE -> {
                // отпуск один день
                listVComposeAgree.clear()
                listVComposeAgree.add(columnSelect - 1)
            }
            else -> {}
        }
        return listVComposeAgree
    }

    /**
     * Posts one decision for one request: pern is sent as pernMe and the current user as
     * pernrApprove. typeVacation "1" maps to "0001"; anything else maps to "0203".
     */
    fun postAgree(
        pern: String,
        status: Int,
        datManagerBeg: String,
        datManagerEnd: String,
        typeVacation: String
    ): Single<List<String>> {
        datas.clear()
        val typeVac = if (typeVacation == "1") "0001" else "0203"
        datas.add(
            ItemVacation(
                pernMe = pern,
                dateBeg = datManagerBeg,
                dateEnd = datManagerEnd,
                pernrApprove = UtilVacationData.getPernMe()!!,
                status = status,
                transactionProgram = typeVac
            )
        )
        return sendAgree()
    }

    /**
     * Only forwards to postVacations; the identity map changes nothing.
     */
    private fun sendAgree(): Single<List<String>> {
        return postVacations().map {
            it
        }
    }

    /**
     * Walks data from columnSelect in steps of operation (+1 or -1), adding j - 1 for every slot
     * visited, including the first one and the one whose dayType equals status, where it stops.
     * There is no bound check, so such a slot must exist in that direction.
     */
    private fun getPeriod(
        columnSelect: Int,
        vacationEmploee: Vacation,
        listVComposeAgree: MutableList<Int>,
        status: StatusDayType,
        operation: Int
    ) {
        var j = columnSelect
        var flagV = false
        while (!flagV) {
            if (vacationEmploee.data[j].dayType == status) {
                listVComposeAgree.add(j - 1)
                flagV = true
            } else {
                listVComposeAgree.add(j - 1)
                j += operation
            }
        }
    }

    /**
     * Returns the tab indices of the months in which any employee in vacationEmploeeAgreeList has
     * a day with status "0" or "4"; each month is added at most once. In the single-year layout,
     * month m covers slots getItemDay(m - 1) + 1 to getItemDay(m). Otherwise, months monthBeg..11
     * are counted from the period's first month, and the next year's months are offset by
     * GanttUtil.tabYear in slots and by countMonthYear() in tabs.
     */
    fun indicateMonthNotAgreeEmploee(): List<Int> {
        val listIndicateMonth = mutableListOf<Int>()
        val isSingleYear = GanttUtil.isSingleYear()
        val vacationEmploeeAgree = loadDataVacationGanttCase.vacationEmploeeAgreeList
        var dayStart: Int
        var dayEnd: Int
        if (isSingleYear) {
            for (month in 0..11) {
                if (month == 0) {
                    dayStart = 0
                    dayEnd = GanttUtil.getItemDay(month)
                } else {
                    dayStart = GanttUtil.getItemDay(month - 1)
                    dayEnd = GanttUtil.getItemDay(month)
                }
                // Day slots count from 1: the month's days are dayStart + 1..dayEnd.
                dayStart@ for (day in dayStart + 1..dayEnd) {
                    for (i in 0 until vacationEmploeeAgree.size) {
                        val status = vacationEmploeeAgree[i].data[day]
                        when (status.status) {
                            "0", "4" -> {
                                listIndicateMonth.add(month)
                                // One matching day is enough; the label leaves the day loop and
                                // moves on to the next month.
                                break@dayStart
                            }
                        }
                    }
                }
            }
        } else {
            val monthBeg = GanttUtil.monthBeg() - 1
            for (mon in monthBeg..11) {
                // Month 0 starts at changeMounthGant(monthBeg) itself; every other month starts
                // one slot after changeMounthGant(mon).
                if (mon == 0) {
                    dayStart = GanttUtil.changeMounthGant(monthBeg)
                    dayEnd = GanttUtil.changeMounthGant(monthBeg + 1)
                } else {
                    dayStart = GanttUtil.changeMounthGant(mon) + 1
                    dayEnd = GanttUtil.changeMounthGant(mon + 1)
                }
                // Days and tabs count from the period's first month.
                GanttUtil.changeMounthGant(monthBeg).let { dayStart -= it; dayEnd -= it }
                dayStart@ for (day in dayStart..dayEnd) {
                    for (emploee in 0 until vacationEmploeeAgree.size) {
                        val status = vacationEmploeeAgree[emploee].data[day]
                        when (status.status) {
                            "0", "4" -> {
                                // The tab index counts from the period's first month.
                                listIndicateMonth.add(mon - monthBeg)
                                break@dayStart
                            }
                        }
                    }
                }
            }
            // месяцы следующего года
            for (month in 0..11) {
                // Next-year months lie after tabYear slots, and their tabs come after
                // countMonthYear() tabs.
                if (month == 0) {
                    dayStart = GanttUtil.tabYear
                    dayEnd = GanttUtil.tabYear + GanttUtil.getItemDay(0)
                } else {
                    dayStart = GanttUtil.tabYear + GanttUtil.getItemDay(month - 1)
                    dayEnd = GanttUtil.tabYear + GanttUtil.getItemDay(month)
                }
                dayStart@ for (day in dayStart + 1..dayEnd) {
                    for (emploee in 0 until vacationEmploeeAgree.size) {
                        val status = vacationEmploeeAgree[emploee].data[day]
                        when (status.status) {
                            "0", "4" -> {
                                listIndicateMonth.add(GanttUtil.countMonthYear() + month)
                                break@dayStart
                            }
                        }
                    }
                }
            }
        }
        return listIndicateMonth
    }

    /**
     * Collects every employee's status "0"/"4" runs in the month selected by monthSelectNow into
     * lists and returns that same list, which getFinishVacation reads later. tabCount > 12 selects
     * the two-year layout, where monthSelectNow is rewritten in place. A second call without
     * reassigning it therefore starts from the rewritten value.
     */
    fun agreeVacationOfMonth(): MutableList<List<Int>> {
        dayStart = 0
        dayEnd = 0
        lists.clear()
        Log.e("Log", "monthSelectNow $monthSelectNow")
        if (tabCount > 12) {
            val monthCount = GanttUtil.countMonthYear()
            val monthBeg = GanttUtil.monthBeg() - 1
            // Tabs from countMonthYear() on belong to the next year. Example: with
            // countMonthYear() = 5, tab 7 becomes month 2 and is scanned from tabYear +
            // getItemDay(1) + 1.
            if (monthCount <= monthSelectNow) {
                Log.e("Log", "monthSelectNow $monthSelectNow")
                val tabYear = GanttUtil.getTabYear()
                monthSelectNow -= monthCount
                lists =
                    if (monthSelectNow == 0) {
                        getMonthPeriod(
                            tabYear,
                            tabYear + GanttUtil.getItemDay(0)
                        )
                    } else {
                        getMonthPeriod(
                            GanttUtil.getItemDay(monthSelectNow - 1) + tabYear,
                            tabYear + GanttUtil.getItemDay(monthSelectNow)
                        )
                    }
            } else {

                // если текущий месяц равен нулю, то назначить его числу начала года

                if (monthSelectNow != 0) {
                    // The loop only checks that monthSelectNow lies in 1..12; a value outside that
                    // range leaves lists empty.
                    for (i in 1..12) {
                        if (i == monthSelectNow) {
                            monthSelectNow += monthBeg
                            lists = getMonthPeriod(
                                GanttUtil.changeMounthGant(monthSelectNow) - GanttUtil.changeMounthGant(monthBeg),
                                GanttUtil.changeMounthGant(monthSelectNow + 1) - GanttUtil.changeMounthGant(monthBeg)
                            )
                            break
                        }
                    }
                } else {
                    // Tab 0 is the period's first month, so its window starts at slot 1.
                    monthSelectNow = monthBeg
                    lists = getMonthPeriod(
                        0,
                        GanttUtil.changeMounthGant(monthBeg + 1) - GanttUtil.changeMounthGant(monthBeg)
                    )
                }
            }
        } else {
            Log.e("Log", "monthSelectNow $monthSelectNow")
            // Single-year layout: month m spans getItemDay(m - 1) + 1 to getItemDay(m), and month
            // 0 starts at slot 1.
            lists = if (monthSelectNow == 0) {
                getMonthPeriod(
                    0,
                    GanttUtil.getItemDay(0)
                )
            } else {
                getMonthPeriod(
                    GanttUtil.getItemDay(monthSelectNow - 1),
                    GanttUtil.getItemDay(monthSelectNow)
                )
            }
        }
        return lists
    }

    /**
     * Set by the caller before agreeVacationOfMonth. tabCount above 12 switches it to the two-year
     * layout.
     */
    var monthSelectNow = 0
    var tabCount = 0

    // вернуть период выбранного месяца
    private fun getMonthPeriod(dayStart: Int, dayEnd: Int): MutableList<List<Int>> {
        Log.e("Log", "dayStart $dayStart")
        Log.e("Log", "dayEnd $dayEnd")
        // The start is stored one past the given bound, so the scan covers dayStart + 1..dayEnd.
        // Example: bounds 31 and 59 scan slots 32 to 59.
        this.dayStart = dayStart + 1
        val dayStarts = this.dayStart
        this.dayEnd = dayEnd
        Log.e("Log", "dayStarts $dayStarts")
        return checkEpmploeeVacationOfMonth()
    }

    /**
     * For each employee, closes every run of status "0"/"4" days at the first other status or at
     * dayEnd. Each run is appended to lists followed by data[0].status as an Int and the
     * employee's index. Example: employee 2 with slots 10..14 at statuses 0, 0, 3, 4, 4 and dayEnd
     * 14 gives [10, 11, s, 2] and [13, 14, s, 2]. A null data[0].status makes !! throw when a run
     * is stored.
     */
    private fun checkEpmploeeVacationOfMonth(): MutableList<List<Int>> {
        // собираем непрерывные периоды со статусом 0 или 4 от dayStart до dayEnd;
        // в конец каждого периода добавляются статус первого дня и индекс сотрудника
        var flag = false
        // iOverflow is the employee's position in vacationEmploeeAgreeList, advanced once per
        // employee.
        var iOverflow = 0
        loadDataVacationGanttCase.vacationEmploeeAgreeList.forEach {
            val list = mutableListOf<Int>()
            for (j in dayStart..dayEnd) {
                when (it.data[j].status) {
                    "0", "4" -> {
                        list.add(j)
                        if (j != dayEnd) {
                            flag = true
                        } else {
                            val listEmploee = list.toMutableList()
                            listEmploee.add(
                                loadDataVacationGanttCase.vacationEmploeeAgreeList[iOverflow].data[0].status!!.toInt()
                            )
                            listEmploee.add(iOverflow)
                            lists.add(listEmploee)
                            list.clear()
                            flag = false
                        }
                    }
                    else -> {
                        // flag marks an open run. Each employee's scan ends with it false, so it
                        // does not carry into the next employee.
                        if (flag) {
                            val listEmploee = list.toMutableList()
                            listEmploee.add(
                                loadDataVacationGanttCase.vacationEmploeeAgreeList[iOverflow].data[0].status!!.toInt()
                            )
                            listEmploee.add(iOverflow)
                            lists.add(listEmploee)
                            list.clear()
                            flag = false
                        }
                    }
                }
            }
            iOverflow++
        }
        // This returns the field itself, so agreeVacationOfMonth's assignment keeps the same
        // object.
        return lists
    }

    /**
     * Uses the first and last entries as header indices, without a slot shift, and returns their
     * dates; an empty list throws IndexOutOfBoundsException.
     */
    private fun parseDate(listVac: List<Int>): List<String> {
        var start = listVac[0]
        var stop = listVac[listVac.size - 1]
        return mutableListOf(getParseDate(start), getParseDate(stop))
    }

    /**
     * Public entry to parseDate for index lists such as the result of getUpdateManager.
     */
    fun getParseDate(list: List<Int>): List<String> {
        return parseDate(list)
    }

    /**
     * Sorts in place in ascending order and returns the same list object.
     */
    private fun bubbleSort(arr: MutableList<Int>): MutableList<Int> {
        for (i in arr.size - 1 downTo 1) {
            for (j in 0 until i) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                }
            }
        }
        return arr
    }
}
