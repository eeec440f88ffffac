/*
 * Builds the day-by-day rows of a vacation Gantt chart, one row per employee plus the row with
 * role ME kept apart, and returns them as a GanttModel. loadGanttData runs one Rx chain that
 * fetches the employee groups, collects their personnel numbers, fetches the vacations for the
 * period, writes each vacation into its owner's day slots, adds blank rows for employees without
 * vacations, marks days where vacations overlap, and finally orders the rows. Each step reads and
 * writes fields of this singleton and static values of GanttUtil, so the steps rely on running in
 * that order. loadEmployees must have filled the employee list before getEmploeeAgree or
 * getFManager are called. Slot 0 of every row is a header that holds the personnel number in
 * status and the name in type; the day slots start at slot 1.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.domain

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItPernr
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.DataLoad
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.DataVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.GanttModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.MeVacationsInMonths
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.Vacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.VacationModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.StatusDayType
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.StatusInfoVac

/**
 * One instance is shared, so the fields below carry results from one load into the next and into
 * later calls such as getEmploeeAgree. loadVacations resets only vacationEmploee, vacationMeNew
 * and vacationMeOld, and getItPernr replaces personsNumbers.
 */
@Singleton
class LoadDataVacationGanttCase @Inject constructor(
    private val ganttRepository: GanttRepository
) {

    /**
     * Personnel numbers in the order getItPernr built them: the MA number at 0, the ME number at
     * 1, then every other member in response order. result drops the first two and uses the rest
     * to order the shown rows.
     */
    private var personsNumbers = arrayListOf<String>()
    /**
     * Rows to show. Each load resets it to a single placeholder row, parseVacation appends rows to
     * it, and result replaces it with the final list: MA first, no ME row.
     */
    var vacationEmploee = VacationModel()
    /**
     * Day slots of the ME row. parseVacation sets it, and result sets it again to that same row
     * after the overlap marks are in.
     */
    var vacationMeNew: MutableList<DataVacation> = mutableListOf()
    /**
     * Result of the last getEmploeeAgree that found group members. A later call that finds none
     * keeps this value.
     */
    var vacationEmploeeAgree = VacationModel()
    /**
     * Copy of the ME row taken in result, with its own DataVacation objects, so changes to the
     * objects in vacationMeNew do not show up here.
     */
    var vacationMeOld: MutableList<DataVacation> = mutableListOf()
    /**
     * The list object of vacationEmploeeAgree. It therefore holds the rows that getCrossing then
     * marks.
     */
    var vacationEmploeeAgreeList: List<Vacation> = mutableListOf()
    /**
     * Deep copy of every row, made in checkEmptyVacation before getCrossing rewrites statuses, so
     * it holds each employee's own statuses without overlap marks. getEmploeeAgree picks its rows
     * from here.
     */
    private var vacationEmploeeNoCrossing: List<Vacation> = mutableListOf()
    /**
     * Role, as text, of the member last matched by createDataVacation. parseVacation reads it
     * right after that call to decide where the row goes.
     */
    private var emploee = ""
    /**
     * Employee groups from the last loadEmployees response. checkEmptyVacation,
     * createDataVacation, getEmploeeAgree and getFManager all read it.
     */
    private var listRestGetEmployees: List<RestGetEmployees> = mutableListOf()

    /**
     * Public entry point. The dates go to the chain unchanged, and managerTool is only carried
     * through into the GanttModel.
     */
    fun loadGanttData(
        begData: String,
        endData: String,
        today: String,
        managerTool: Int
    ): Single<GanttModel> {
        return loadVacations(
            today = today,
            begData = begData,
            endData = endData,
            managerTool = managerTool
        )
    }

    /**
     * Fetches the employee groups for today and stores them in listRestGetEmployees when the
     * response arrives, so the field is filled only once the Single is subscribed. Operators added
     * after this one run on the IO scheduler.
     */
    fun loadEmployees(today: String): Single<List<RestGetEmployees>> {
        // pernMe!! is evaluated while the request is built, so a null number throws at once,
        // before any Single exists.
        return ganttRepository.getEmployees(GetEmployees(today, UtilVacationData.pernMe!!))
            .map {
                listRestGetEmployees = it
                return@map it
            }
            .observeOn(Schedulers.io())
    }

    /**
     * Needs loadEmployees and a full load first. It reads the second group of the employee
     * response and takes those members' rows from the snapshot that checkEmptyVacation made.
     */
    fun getEmploeeAgree(): Single<VacationModel> {

        val pernrEmploee: ArrayList<String> = ArrayList()
        val vacationLoadEmploeeAgree = VacationModel()

        // Index 1 is the second entry of the response; a response with fewer than two entries
        // throws IndexOutOfBoundsException here.
        listRestGetEmployees[1].group?.forEach {
            pernrEmploee.add(it.pernr)
        }

        if (pernrEmploee.isNotEmpty()) {
            for (iPern in pernrEmploee) {
                // Rows are matched by slot 0, whose status holds the personnel number. A member
                // without a row is skipped, and the Vacation objects are reused, not copied.
                vacationEmploeeNoCrossing.find { value ->
                    value.data[0].status == iPern
                }?.let {
                    vacationLoadEmploeeAgree.list.add(it)
                }
            }
            // Only a non-empty group replaces the previous result. With an empty or null group,
            // the rows from the last successful call are marked and returned again.
            vacationEmploeeAgree = vacationLoadEmploeeAgree
        }

        vacationEmploeeAgreeList = vacationEmploeeAgree.list

        // getCrossing marks overlaps only within this group. It writes into the same rows that
        // vacationEmploeeNoCrossing holds.
        return getCrossing(vacationEmploeeAgree)
    }

    /**
     * Returns true when any group member has fManager equal to "X" and role equal to "ME". Returns
     * false for an empty list or when no member matches. A member with fManager "X" and a null
     * role throws at role!!.
     */
    fun getFManager(): Boolean {
        var fVal = false

        if (listRestGetEmployees.isEmpty()) return fVal
        listRestGetEmployees.forEach { itEmploee ->
            itEmploee.group?.forEach {
                if (it.fManager != null) {
                    if (it.fManager.equals("X") && it.role!! == "ME") {
                        fVal = true
                    }
                }
            }
        }
        return fVal
    }

    /**
     * Resets the shown rows and both ME lists, then returns the chain that fills them. The reset
     * happens when this method is called, not when the returned Single is subscribed.
     */
    private fun loadVacations(
        today: String,
        begData: String,
        endData: String,
        managerTool: Int
    ): Single<GanttModel> {

        // очистка для создания Gantt chart
        vacationEmploee = VacationModel()
        // This adds a placeholder row at index 0 with a null header type. It sorts first in
        // checkEmptyVacation and is overwritten there by the MA row, if the answer has one.
        vacationEmploee.list.add(
            0, Vacation(
                "",
                mutableListOf(DataVacation(null, null, null, null))
            )
        )
        vacationMeNew = mutableListOf()
        vacationMeOld = mutableListOf()
        // Runs synchronously here, before any step of the chain below.
        GanttUtil.getHeaderGantt()

        // Each step hands its result to the next: groups, then personnel numbers, then raw
        // vacations, then per-employee day rows, then rows with blanks added, then overlap marks,
        // then the ordered GanttModel. An error in any step ends the chain with that error.
        return loadEmployees(today).flatMap { restGetEmployees ->
            getItPernr(restGetEmployees)
        }.flatMap { itPernr ->
            getVacation(
                begData = begData,
                endData = endData,
                itPernr = itPernr
            )
        }.flatMap { vacationList ->
            parseVacation(vacationList)
        }.flatMap { dataLoad ->
            checkEmptyVacation(
                vacationEmploee = dataLoad.vacationEmploee,
                vacationMeList = dataLoad.vacationMeList
            )
        }.flatMap { iDataLoad ->
            getCrossing(iDataLoad.vacationEmploee)
        }.flatMap { vacationEmploeeMap ->
            result(
                vacationEmploee = vacationEmploeeMap,
                managerTool = managerTool
            )
        }
    }

    /**
     * Builds the number list sent with the vacation request. "MA" and "ME" only seed slots 0 and
     * 1: an MA member's number replaces slot 0, an ME member's number replaces slot 1, and every
     * other role is appended. A missing MA or ME member leaves the seed text in place, and a
     * repeated role keeps the last number.
     */
    private fun getItPernr(restGetEmployees: List<RestGetEmployees>): Single<ItPernr> {

        val persons: ArrayList<String> = arrayListOf("MA", "ME")
        restGetEmployees.forEach { itEmploee ->
            itEmploee.group?.forEach {
                when (it.role) {
                    "MA" -> {
                        persons[0] = it.pernr
                    }
                    "ME" -> {
                        persons[1] = it.pernr
                    }
                    else -> {
                        persons.add(it.pernr)
                    }
                }
            }
        }
        // result later removes the first two items from this same list.
        personsNumbers = persons
        return Single.fromCallable {
            ItPernr(persons)
        }
    }

    private fun getVacation(
        begData: String,
        endData: String,
        itPernr: ItPernr
    ): Single<List<RestGetVacation>> {
        // Requests the vacations between begData and endData for the numbers in itPernr; pernMe is
        // passed as it is and may be null.
        return ganttRepository.getVacations(
            GetVacation(
                begData,
                endData,
                UtilVacationData.pernMe,
                itPernr
            )
        )
    }

    /**
     * Groups the vacations by personnel number and builds one day row per number. Each vacation is
     * cut into month pieces, which checkVacantionEmpMonth writes into the row. The ME row goes to
     * vacationMeNew; every other row is appended to this.vacationEmploee after the placeholder.
     */
    private fun parseVacation(restVacations: List<RestGetVacation>): Single<DataLoad> {
        val groupPernVacation = restVacations.groupBy { it.pernr }
        val vacationsByPern = groupPernVacation.values

        // Runs first, so GanttUtil.list holds the ME months before any row is built.
        indicateMonth(groupPernVacation)

        // createDataVacation also sets emploee to this number's role, which decides below where
        // the row goes. groupBy never makes an empty group, so index 0 always exists.
        vacationsByPern.forEach { vacationEmploee ->
            val dayHolidayEmploee = createDataVacation(vacationEmploee[0].pernr)

            vacationEmploee.forEach { vacation ->
                //один год или нет
                val year = vacation.begda!!.substring(1, 4).toInt()
                val yearEnd = vacation.endda!!.substring(1, 4).toInt()
                // Start month counted from 0 for January, the numbering that the loop below and
                // checkVacantionEmpMonth also use.
                val monthStart = vacation.begda!!.substring(5, 7).toInt() - 1

                for (month in 0..11) {
                    // Months before the start month count as the end year, so a vacation that
                    // crosses the new year puts its early months in the second year. Example: day
                    // 20 of month 11 to day 5 of month 0 gives monthStart 11. Month 0 gets yearEnd
                    // and month 11 gets year, and checkVacantionEmpMonth keeps only those two
                    // months.
                    val pieceYear = if (month < monthStart) yearEnd else year
                    // A piece in a year that the chart does not show has no day slots.
                    if (pieceYear != GanttUtil.yearBeg && pieceYear != GanttUtil.yearEnd) continue
                    //создаем список для месяца
                    val listVacations = arrayListOf<RestGetVacation>()

                    // listVacations is created anew for each month, so it holds at most the one
                    // piece this call adds.
                    checkVacantionEmpMonth(
                        vacation = vacation,
                        listVacations = listVacations,
                        month = month,
                        dayHolidayEmploee = dayHolidayEmploee,
                        year = pieceYear
                    )
                }
            }
            // The ME row is kept apart here; checkEmptyVacation adds it to the list later.
            if (emploee == "ME") {
                vacationMeNew = dayHolidayEmploee
            } else {
                this.vacationEmploee.list.add(Vacation(role = emploee, data = dayHolidayEmploee))
            }
        }
        // Inside this lambda, vacationEmploee is the class field, because the forEach parameter of
        // that name is out of scope here.
        return Single.fromCallable {
            DataLoad(vacationEmploee = vacationEmploee, vacationMeList = vacationMeNew)
        }

    }

    /**
     * Finds the ME vacations in the grouped map and passes them to saveMonth. Before the lookup,
     * pernMe is left-padded with zeros to eight characters: "12345" has length 5, so the loop runs
     * 3 downTo 1 and gives "00012345". A number of eight or more characters is used as it is.
     */
    private fun indicateMonth(groupPernVacation: Map<String, List<RestGetVacation>>) {
        val textPern: StringBuffer = StringBuffer(UtilVacationData.pernMe!!)

        val len: Int = UtilVacationData.pernMe?.length ?: 0
        if (len != 0 && len < 8) {
            for (i in (8 - len) downTo 1) {
                textPern.insert(0, "0")
            }
        }
        // With no ME vacations, saveMonth is skipped, so GanttUtil.list keeps whatever the
        // previous load left in it.
        val mePernVacations = groupPernVacation[textPern.toString()] ?: return

        saveMonth(mePernVacations)
    }

    /**
     * Fills GanttUtil.list with one MeVacationsInMonths per month that an ME vacation touches,
     * skipping status "9". Months here start at 1, unlike in parseVacation. In a two-year period,
     * entries in the start year are collected separately, deduplicated on their own and appended
     * after the rest.
     */
    private fun saveMonth(meVac: List<RestGetVacation>?) {
        GanttUtil.list.clear()
        val actualVacation = mutableListOf<MeVacationsInMonths>()
        val actualVacationBegYear = mutableListOf<MeVacationsInMonths>()

        meVac?.forEach {
            if (it.sgStatus.toString() != "9") {

                val dayBeg = it.begda!!
                val dayEnd = it.endda!!

                val year = dayBeg.substring(1, 4).toInt()
                val yearEnd = dayEnd.substring(1, 4).toInt()
                val monthBeg = dayBeg.substring(5, 7).toInt()
                val monthEnd = dayEnd.substring(5, 7).toInt()

                // In a one-year period every month from the start month to the end month is
                // listed; a start month after the end month adds nothing.
                if (GanttUtil.isSingleYear()) {
                    if (monthBeg == monthEnd) {
                        actualVacation += MeVacationsInMonths(
                            monthBeg,
                            it.sgStatus,
                            year
                        )
                    } else if (monthBeg != monthEnd && monthBeg <= monthEnd) {
                        // Example: a vacation from month 3 to month 5 adds months 3, 4 and 5, all
                        // with the start year.
                        for (i in monthBeg..monthEnd) {
                            actualVacation += MeVacationsInMonths(
                                i,
                                it.sgStatus,
                                year
                            )
                        }
                    }
                } else {
                    // Over two years, only the start and end months are listed, and the start-year
                    // test alone picks both the list and the year. The year == yearEnd branch and
                    // the year != yearEnd branch below do the same thing. Example: a vacation from
                    // month 3 to month 5 gives months 3 and 5, but not 4.
                    if (year == yearEnd) {
                        if (monthBeg == monthEnd) {
                            if (year == GanttUtil.yearBeg) {
                                actualVacationBegYear += MeVacationsInMonths(
                                    monthBeg,
                                    it.sgStatus,
                                    year
                                )
                            } else {
                                actualVacation += MeVacationsInMonths(
                                    monthBeg,
                                    it.sgStatus,
                                    yearEnd
                                )
                            }
                        } else {
                            if (year == GanttUtil.yearBeg) {
                                actualVacationBegYear += MeVacationsInMonths(
                                    monthBeg,
                                    it.sgStatus,
                                    year
                                )
                                actualVacationBegYear += MeVacationsInMonths(
                                    monthEnd,
                                    it.sgStatus,
                                    year
                                )
                            } else {
                                actualVacation += MeVacationsInMonths(
                                    monthBeg,
                                    it.sgStatus,
                                    yearEnd
                                )
                                actualVacation += MeVacationsInMonths(
                                    monthEnd,
                                    it.sgStatus,
                                    yearEnd
                                )
                            }
                        }
                    } else if (year != yearEnd) {
                        if (monthBeg == monthEnd) {
                            if (year == GanttUtil.yearBeg) {
                                actualVacationBegYear += MeVacationsInMonths(
                                    monthBeg,
                                    it.sgStatus,
                                    year
                                )
                            } else {
                                actualVacation += MeVacationsInMonths(
                                    monthBeg,
                                    it.sgStatus,
                                    yearEnd
                                )
                            }
                        } else {
                            if (year == GanttUtil.yearBeg) {
                                actualVacationBegYear += MeVacationsInMonths(
                                    monthBeg,
                                    it.sgStatus,
                                    year
                                )
                                actualVacationBegYear += MeVacationsInMonths(
                                    monthEnd,
                                    it.sgStatus,
                                    year
                                )
                            } else {
                                actualVacation += MeVacationsInMonths(
                                    monthBeg,
                                    it.sgStatus,
                                    yearEnd
                                )
                                actualVacation += MeVacationsInMonths(
                                    monthEnd,
                                    it.sgStatus,
                                    yearEnd
                                )
                            }
                        }
                    }
                }
            }
        }
        // When a month has more than one entry, the first entry with status "1" is dropped, so
        // another status wins for that month. Only one entry is dropped per month: statuses "1",
        // "1", "0" leave "1", "0".
        val toRemoveFirst = actualVacation.groupBy { it.month }
            .filter { (_, vacations) -> vacations.size > 1 }
            .mapNotNull { (_, vacations) -> vacations.firstOrNull { it.status.toString() == "1" } }
        toRemoveFirst.forEach { actualVacation.remove(it) }

        val toRemoveFirstBegYear = actualVacationBegYear.groupBy { it.month }
            .filter { (_, vacations) -> vacations.size > 1 }
            .mapNotNull { (_, vacations) -> vacations.firstOrNull { it.status.toString() == "1" } }
        toRemoveFirstBegYear.forEach { actualVacationBegYear.remove(it) }

        // Start-year entries come after all the others in the final list.
        actualVacation.addAll(actualVacationBegYear)

        GanttUtil.list = actualVacation
    }

    /**
     * Adds the ME row, which is blank when ME has no vacations, and a blank row for every group
     * member who has none. It then sorts the rows by name, moves the MA row to the front, and
     * snapshots the rows before getCrossing changes them.
     */
    private fun checkEmptyVacation(
        vacationEmploee: VacationModel,
        vacationMeList: MutableList<DataVacation>?
    ): Single<DataLoad> {

        // When ME had no vacations, vacationMeList is the empty list from the reset; the !! throws
        // only for null.
        if (vacationMeList!!.isEmpty()) {
            val dayHolidayEmploee = createDataVacation(UtilVacationData.pernMe!!)
            vacationEmploee.list.add(Vacation("ME", dayHolidayEmploee))
        } else {
            vacationEmploee.list.add(Vacation("ME", vacationMeList))
        }

        val logOnEmploee: ArrayList<String> = arrayListOf()

        // The placeholder's header type is null, so it adds no number. Every other row's slot 0
        // holds its personnel number.
        vacationEmploee.list.forEach { iVacation ->
            if (iVacation.data[0].type != null) {
                logOnEmploee.add(iVacation.data[0].status!!)
            }
        }

        // A member is matched on the exact number here, while createDataVacation matches by
        // substring. Blank rows built here have the same length as the rows createDataVacation
        // builds.
        listRestGetEmployees.forEach { iRest ->
            iRest.group?.forEach { iGroup ->
                if (logOnEmploee.firstOrNull { iLogin -> iLogin == iGroup.pernr } == null) {
                    val dayHolidayEmploee = mutableListOf<DataVacation>()
                    if (GanttUtil.isSingleYear()) {
                        for (i in 0..366) {
                            dayHolidayEmploee.add(i, DataVacation("3", "", pernApprove = ""))
                        }
                    } else {
                        val maxDayOYear = 366 + (GanttUtil.getCountDayVacation(
                            GanttUtil.monthBeg() - 1
                        ))
                        if (maxDayOYear >= 0) {
                            for (i in 0..maxDayOYear) {
                                dayHolidayEmploee.add(i, DataVacation("3", "", pernApprove = ""))
                            }
                        }
                    }
                    dayHolidayEmploee[0] = DataVacation(
                        status = iGroup.pernr,
                        type = iGroup.fio.toString(),
                        pernApprove = ""
                    )
                    // role!! throws for a member without a role.
                    vacationEmploee.list.add(Vacation(iGroup.role!!, dayHolidayEmploee))
                }
            }
        }

        // type in slot 0 is the name, so the rows sort by name. sortBy puts the placeholder's null
        // type before every name, so the placeholder is at index 0 and the MA row never is.
        vacationEmploee.list.sortBy { it.data[0].type }
        // If an MA row exists, it is removed from its sorted place and written over index 0, the
        // placeholder. If there is no MA row, the placeholder stays.
        vacationEmploee.list.find { iVacation ->
            iVacation.role == "MA"
        }?.let { findItem ->
            val vacationCopy = findItem.copy()
            vacationEmploee.list.remove(findItem)
            vacationEmploee.list[0] = Vacation(vacationCopy.role, vacationCopy.data)
        }

        // Copies every DataVacation so the snapshot keeps the statuses from before getCrossing,
        // which changes them in place.
        val vacationsCopy = mutableListOf<Vacation>()
        vacationEmploee.list.forEach {
            val dataCopy = mutableListOf<DataVacation>()
            it.data.forEach { iItem ->
                dataCopy.add(
                    DataVacation(
                        status = iItem.status,
                        type = iItem.type,
                        dayType = iItem.dayType,
                        pernApprove = iItem.pernApprove
                    )
                )
            }
            vacationsCopy.add(Vacation(it.role, dataCopy))
        }
        vacationEmploeeNoCrossing = vacationsCopy

        return Single.fromCallable {
            // Here vacationEmploee is the parameter, the model that DataLoad passed in.
            DataLoad(vacationEmploee = vacationEmploee)
        }
    }

    /**
     * Compares every row with every later row, day by day, and rewrites overlapping days to status
     * "4". Status "3" marks an empty slot and never takes part. The current row's entry is changed
     * in place; the later row's entry is replaced by a new DataVacation that keeps its type,
     * dayType and pernApprove. The same model is returned.
     */
    private fun getCrossing(vacationEmploee: VacationModel): Single<VacationModel> {
        //цикл перебора всех пернр
        val maxSize = vacationEmploee.list.size - 1
        vacationEmploee.list.forEachIndexed { indexSa, vacation ->
            //цикл перебора всех дней
            vacation.data.forEachIndexed { indexDay, dataVacation ->
                if (dataVacation.status != "3") {
                    // Later rows are indexed by the same day, so each later row needs at least
                    // indexDay + 1 slots.
                    for (indexI in indexSa + 1..maxSize) {

                        if (vacationEmploee.list[indexI].data[indexDay].status != "3") {
                            val type = vacationEmploee.list[indexI].data[indexDay].type
                            val dayType = vacationEmploee.list[indexI].data[indexDay].dayType
                            val pernApprove =
                                vacationEmploee.list[indexI].data[indexDay].pernApprove

                            // Only days at "0" get marked. A "0" meeting "0", "1" or "9" on either
                            // side becomes "4", and an earlier "4" turns a later "0" into "4"; "1"
                            // and "9" stay as they are. Because marks land during the loop, three
                            // rows at "0" on one day all become "4": the first case marks rows 0
                            // and 1, then row 0, now "4", marks row 2 through the last case.
                            when {
                                ((dataVacation.status == "0") && (vacationEmploee.list[indexI].data[indexDay].status == "0")) -> {
                                    //пересечение 0
                                    dataVacation.status = "4"
                                    vacationEmploee.list[indexI].data[indexDay] = DataVacation(
                                        status = "4",
                                        type = type,
                                        dayType = dayType,
                                        pernApprove = pernApprove
                                    )
                                }
                                ((dataVacation.status == "0") && (vacationEmploee.list[indexI].data[indexDay].status == "1")) -> {
                                    //пересечение 1
                                    dataVacation.status = "4"
                                }
                                ((dataVacation.status == "1") && (vacationEmploee.list[indexI].data[indexDay].status == "0")) -> {
                                    //пересечение 1
                                    vacationEmploee.list[indexI].data[indexDay] = DataVacation(
                                        status = "4",
                                        type = type,
                                        dayType = dayType,
                                        pernApprove = pernApprove
                                    )
                                }
                                ((dataVacation.status == "0") && (vacationEmploee.list[indexI].data[indexDay].status == "9")) -> {
                                    //пересечение 9
                                    dataVacation.status = "4"
                                }
                                ((dataVacation.status == "9") && (vacationEmploee.list[indexI].data[indexDay].status == "0")) -> {
                                    //пересечение 9
                                    vacationEmploee.list[indexI].data[indexDay] = DataVacation(
                                        status = "4",
                                        type = type,
                                        dayType = dayType,
                                        pernApprove = pernApprove
                                    )
                                }
                                ((dataVacation.status == "4") && (vacationEmploee.list[indexI].data[indexDay].status == "0")) -> {
                                    //пересечение 0
                                    vacationEmploee.list[indexI].data[indexDay] = DataVacation(
                                        status = "4",
                                        type = type,
                                        dayType = dayType,
                                        pernApprove = pernApprove
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
        return Single.fromCallable {
            vacationEmploee
        }
    }

    /**
     * Moves the ME row into vacationMeNew and a copy into vacationMeOld, then builds the shown
     * list. The MA row comes first, followed by the rows for the numbers in personsNumbers, in
     * that list's order, which is the order of the employee response. Rows whose number is not in
     * personsNumbers are left out.
     */
    private fun result(
        vacationEmploee: VacationModel,
        managerTool: Int
    ): Single<GanttModel> {

        val vacationMeLoad = vacationEmploee.list.find { iVacation ->
            iVacation.role == "ME"
        }

        if (vacationMeLoad != null) {
            // vacationMeNew shares the row's DataVacation objects, overlap marks included.
            vacationMeNew = vacationMeLoad.data

            val listCopy = mutableListOf<DataVacation>()
            vacationMeLoad.data.forEach {
                listCopy.add(
                    DataVacation(
                        status = it.status,
                        type = it.type,
                        dayType = it.dayType,
                        pernApprove = it.pernApprove
                    )
                )
            }
            vacationMeOld = listCopy

            vacationEmploee.list.remove(vacationMeLoad)
        }

        // After the ME row is removed, index 0 holds the MA row. A top manager has none: there
        // index 0 is the one-slot placeholder, which is no row to show.
        val vacationMeLoadMa = vacationEmploee.list[0]

        val vacationLoadList = VacationModel()
        if (vacationMeLoadMa.role == "MA") vacationLoadList.list.add(vacationMeLoadMa)

        // The first two items are the MA and ME slots from getItPernr. They are removed from the
        // field itself, so afterwards it holds only the other numbers.
        if (personsNumbers.isNotEmpty()) {
            personsNumbers.removeAt(0)
            personsNumbers.removeAt(0)

            for (iPern in personsNumbers) {
                // Rows are found by their slot 0 status. A number with no row is skipped, and a
                // number with several rows yields only the first.
                vacationEmploee.list.find {
                    it.data[0].status == iPern
                }?.let {
                    vacationLoadList.list.add(it)
                }
            }
        }
        this.vacationEmploee = vacationLoadList

        return Single.fromCallable {
            GanttModel(
                vacationEmploee = this.vacationEmploee,
                headerDayOfMonth = GanttUtil.headerDayOfMonth,
                vacationMe = this.vacationMeNew,
                vacationMeOld = this.vacationMeOld,
                managerTool = managerTool
            )
        }
    }

    /**
     * Makes a row whose slots are all "3" with an empty type and pernApprove: 367 slots (0..366)
     * for one year, or 367 plus getCountDayVacation(monthBeg() - 1) for two years. Slot 0 then
     * gets the number and name of the member whose pernr contains pern, and that member's role
     * goes to emploee. With several matches the last one wins; with none, slot 0 stays "3" and
     * emploee keeps its old value.
     */
    private fun createDataVacation(pern: String): MutableList<DataVacation> {
        val dayHolidayEmploee = mutableListOf<DataVacation>()

        if (GanttUtil.isSingleYear()) {
            //1 год
            for (i in 0..366) {
                dayHolidayEmploee.add(i, DataVacation("3", "", pernApprove = ""))
            }
        } else {
            //2 года
            val maxDayOYear = 366 + (GanttUtil.getCountDayVacation(
                GanttUtil.monthBeg() - 1
            ))
            if (maxDayOYear >= 0) {
                for (i in 0..maxDayOYear) {
                    dayHolidayEmploee.add(i, DataVacation("3", "", pernApprove = ""))
                }
            }
        }

        listRestGetEmployees.forEach { iRest ->
            iRest.group?.forEach { iGroup ->
                if (iGroup.pernr.contains(pern)) {
                    dayHolidayEmploee[0] = DataVacation(
                        status = iGroup.pernr,
                        type = iGroup.fio.toString(),
                        pernApprove = ""
                    )
                    // toString on a null role gives the text "null".
                    emploee = iGroup.role.toString()
                }
            }
        }

        return dayHolidayEmploee

    }

    /**
     * Cuts out the part of one vacation that falls in month (0 for January) and passes it to
     * finishVacationYear. A date replaced by "0" means the piece runs on past that edge of the
     * month. Example: day 28 of month 2 to day 3 of month 4 keeps begda for month 2, uses "0" for
     * both dates in month 3, and keeps endda for month 4. A month the vacation does not touch
     * returns without writing.
     */
    private fun checkVacantionEmpMonth(
        vacation: RestGetVacation,
        listVacations: MutableList<RestGetVacation>,
        month: Int,
        dayHolidayEmploee: MutableList<DataVacation>,
        year: Int
    ) {
        val month1 = vacation.begda!!.substring(5, 7).toInt() - 1
        val month2 = vacation.endda!!.substring(5, 7).toInt() - 1

        when {
            (month1 == month && month2 == month) -> {
                //проверяем в месяце дату начала отпуска
                listVacations.add(
                    RestGetVacation(
                        vacation.pernr,
                        vacation.begda,
                        vacation.endda,
                        vacation.sgStatus,
                        vacation.subty,
                        vacation.pernrApprove
                    )
                )
            }
            (month1 == month) -> {
                //проверяем в каком месяце последний день и текущий
                listVacations.add(
                    RestGetVacation(
                        vacation.pernr,
                        vacation.begda,
                        "0",
                        vacation.sgStatus,
                        vacation.subty,
                        vacation.pernrApprove
                    )
                )
            }
            (month2 == month) -> {
                listVacations.add(
                    RestGetVacation(
                        vacation.pernr,
                        "0",
                        vacation.endda,
                        vacation.sgStatus,
                        vacation.subty,
                        vacation.pernrApprove
                    )
                )
            }
            ((month1 + 1 <= month) && (month < month2)) -> {
                listVacations.add(
                    RestGetVacation(
                        vacation.pernr,
                        "0",
                        "0",
                        vacation.sgStatus,
                        vacation.subty,
                        vacation.pernrApprove
                    )
                )
            }
            else -> return
        }
        finishVacationYear(
            listVacations = listVacations,
            dayHolidayEmploee = dayHolidayEmploee,
            month = month,
            year = year
        )
    }

    /**
     * Turns a month piece into the row slots sumBegDayOfMonth..sumEndDayOfMonth for that month and
     * year. It then walks that range with index as the day of the month, starting at 1, and writes
     * each vacation day through addHolidayEmploee. Slots outside the vacation days keep their
     * earlier content.
     */
    private fun finishVacationYear(
        listVacations: List<RestGetVacation>,
        dayHolidayEmploee: MutableList<DataVacation>,
        month: Int,
        year: Int
    ) {
        listVacations.forEach { item ->
            val day1 = item.begda
            val day2 = item.endda

            // The day of the month is the text from position 8 onward; "0" stands for an open
            // edge.
            val begVacation = if (day1 != "0") day1!!.substring(8) else "0"
            val endVacation = if (day2 != "0") day2!!.substring(8) else "0"

            var sumEndDayOfMonth: Int
            var sumBegDayOfMonth: Int

            // For January of the start year the slots are 1..getItemDay(0). Slots count from the
            // period's first month (the header's first column), so the second year's are shifted
            // past tabYear, the first year's days in the period.
            if (month == 0) {
                //января
                if (year == GanttUtil.yearBeg) {
                    //берем +количество дней в месяце
                    sumBegDayOfMonth = 1
                    //берем +количество дней в месяце
                    sumEndDayOfMonth = GanttUtil.getItemDay(0)
                } else {
                    //берем +количество дней в месяце + плюс 1 день за предыдущий год
                    sumBegDayOfMonth = 1
                    //берем +количество дней в месяце + плюс 1 день за предыдущий год
                    var sum = GanttUtil.tabYear
                    sumBegDayOfMonth += sum
                    sum = GanttUtil.getItemDay(0)
                    sumEndDayOfMonth = sumBegDayOfMonth + sum
                }
            } else {
                if (year == GanttUtil.yearBeg) {
                    //берем +количество дней в месяце + плюс 1 день за предыдущий год
                    val listDaysInPreYear = mutableListOf<Int>()

                    // The list holds maxDay values that count up to 11: a maxDay of 4 gives [8, 9,
                    // 10, 11].
                    val maxDay = GanttUtil.countMonthYear()
                    var countDays = 12 - maxDay
                    var closedDay: Int?
                    if (maxDay > 0) {
                        for (i in 1..maxDay) {
                            closedDay = countDays
                            listDaysInPreYear.add(closedDay)
                            countDays++
                        }
                    }

                    val monthBegIndex = GanttUtil.monthBeg() - 1
                    // A month before the period's first month has no slots in this year and is
                    // skipped.
                    if (monthBegIndex > month) return
                    val difMonth = month - monthBegIndex
                    // difMonth counts months from the first shown month. Example: first month
                    // index 8, month 9 and maxDay 4 give difMonth 1, so the range runs from
                    // changeMounthGant(9) + 1 to changeMounthGant(10).
                    sumBegDayOfMonth =
                        GanttUtil.changeMounthGant(listDaysInPreYear[difMonth]) + 1
                    // December ends at changeMounthGant(12), because the list has no entry past
                    // 11.
                    sumEndDayOfMonth = when (month) {
                        11 -> {//декабрь
                            GanttUtil.changeMounthGant(12)
                        }
                        else -> {
                            GanttUtil.changeMounthGant(
                                listDaysInPreYear[difMonth + 1]
                            )
                        }
                    }
                    // Over two years the header starts at the first month, not at January.
                    if (!GanttUtil.isSingleYear()) GanttUtil.changeMounthGant(monthBegIndex).let { sumBegDayOfMonth -= it; sumEndDayOfMonth -= it }
                } else {
                    //берем +количество дней в месяце + плюс 1 день за предыдущий год
                    val daysPreYear = GanttUtil.tabYear
                    // Second year, after January: the range is shifted by tabYear as in January.
                    // It starts one past getItemDay(month - 1, 12) and ends at getItemDay(month,
                    // 12).
                    sumBegDayOfMonth = daysPreYear
                    //берем +количество дней в месяце + плюс 1 день за предыдущий год
                    val sum = GanttUtil.getItemDay(month - 1, 12)
                    sumBegDayOfMonth += sum + 1
                    //берем +количество дней в месяце + плюс кол. дней в году
                    sumEndDayOfMonth = daysPreYear
                    sumEndDayOfMonth += GanttUtil.getItemDay(month, 12)
                }
            }
            // These flags tell which ends of the vacation lie inside this month.
            val hasBegin = day1 != "0"
            val hasEnd = day2 != "0"
            var index = 1

            for (i in sumBegDayOfMonth..sumEndDayOfMonth) {
                val tripleVacation = Triple(hasBegin, hasEnd, index)
                // index is part of every pattern and always equals itself, so only the two flags
                // choose the branch.
                when (tripleVacation) {
                    // Both ends fall in the month. A single-day vacation is ONE; otherwise the
                    // first day is START, the last day END and the days between NONE. Days outside
                    // stay untouched, and begVacation == endVacation compares the day texts.
                    Triple(true, true, index) -> {
                        when {
                            (index == begVacation.toInt() && begVacation == endVacation) -> {
                                addHolidayEmploee(
                                    dayHolidayEmploee,
                                    i,
                                    item,
                                    StatusDayType.ONE
                                )
                            }
                            index == begVacation.toInt() -> {
                                addHolidayEmploee(
                                    dayHolidayEmploee,
                                    i,
                                    item,
                                    StatusDayType.START
                                )
                            }
                            index == endVacation.toInt() -> {
                                addHolidayEmploee(
                                    dayHolidayEmploee,
                                    i,
                                    item,
                                    StatusDayType.END
                                )
                            }
                            (index > begVacation.toInt() && index < endVacation.toInt()) -> {
                                addHolidayEmploee(
                                    dayHolidayEmploee,
                                    i,
                                    item,
                                    StatusDayType.NONE
                                )
                            }
                        }

                    }
                    // Starts here and runs past the month: START on its first day, then NONE for
                    // every later slot in the range.
                    Triple(true, false, index) -> {
                        when {
                            index == begVacation.toInt() -> {
                                addHolidayEmploee(
                                    dayHolidayEmploee,
                                    i,
                                    item,
                                    StatusDayType.START
                                )
                            }
                            begVacation.toInt() < index -> {
                                addHolidayEmploee(
                                    dayHolidayEmploee,
                                    i,
                                    item,
                                    StatusDayType.NONE
                                )
                            }
                        }
                    }
                    // Began in an earlier month: NONE up to the last day, then END on it.
                    Triple(false, true, index) -> {
                        when {
                            endVacation.toInt() == index -> {
                                addHolidayEmploee(
                                    dayHolidayEmploee,
                                    i,
                                    item,
                                    StatusDayType.END
                                )
                            }
                            endVacation.toInt() > index -> {
                                addHolidayEmploee(
                                    dayHolidayEmploee,
                                    i,
                                    item,
                                    StatusDayType.NONE
                                )
                            }
                        }
                    }
                    // Covers the whole month, so every slot in the range gets NONE.
                    Triple(false, false, index) -> {
                        addHolidayEmploee(
                            dayHolidayEmploee,
                            i,
                            item,
                            StatusDayType.NONE
                        )
                    }
                }

                index++
            }
        }
    }

    /**
     * Overwrites slot i with the vacation's mapped status, a type of "1" when subty is 1 and "203"
     * for any other value, the given day shape and the approver number. A later vacation on the
     * same slot replaces an earlier one.
     */
    private fun addHolidayEmploee(
        dayHolidayEmploee: MutableList<DataVacation>,
        i: Int,
        item: RestGetVacation,
        status: StatusDayType
    ) {

        val statusVac = StatusInfoVac.getStatus(item.sgStatus)

        val type = if (item.subty == 1) "1" else "203"

        dayHolidayEmploee[i] = DataVacation(
            status = statusVac,
            type = type,
            dayType = status,
            pernApprove = item.pernrApprove
        )

    }


}
