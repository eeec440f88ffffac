/*
 * Runs the vacation-planning calendar screen. The user picks a date range on the calendar, and the
 * add-period button then does one of three things: adds the range to a temporary plan list, cuts
 * it out of a temporary entry, or queues it for cancellation of an existing vacation. The fragment
 * holds no plan data itself. It reads and writes Rx subjects on the activity-scoped
 * VacationReactiveViewModel and mirrors each subject into a matching LiveData, which the adapters,
 * the day binder and the data-bound layout read. Confirming sends both lists through
 * postVacationsGroup, which turns them into ADD and REMOVE items for one postVacations call and
 * then switches to viewModel.vacationData. The date helpers below treat startOfTime as the "no
 * date selected" marker, because it falls before the threshold that initialized and between test
 * against.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kizitonwose.calendarview.ui.ViewContainer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.CalendarMonthHeaderLayoutBinding
import ru.selvetra.corpjournal.databinding.FragmentVacationPlanBinding
import ru.selvetra.corpjournal.ui.vacation.base.network.Resource
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItVacations
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItemVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.PostVacations
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestPostVacations
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.StatusTypeVac
import ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter.ApproverRadioAdapter
import ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter.PlannedDatesAdapter
import ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter.VacationIntersectionsAdapter
import ru.selvetra.corpjournal.ui.vacation.mainmenu.enum_.VacationAction
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.VacationPlanRequiredDaysState
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.calendar.VacationPlanCalendarDayBinder
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.calendar.VacationPlanCalendarMonthBinder
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationPlanViewModel
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel
import ru.selvetra.corpjournal.utils.rx.autoDispose
import timber.log.Timber
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale
import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import com.kizitonwose.calendarview.model.CalendarDay
import java.time.DayOfWeek

/**
 * All screen state lives in the two activity-scoped view models. It therefore outlives this
 * fragment's view and instance and is shared with any other fragment of the activity that requests
 * the same types, so leaving the screen must go through clearState or onDestroy to avoid carrying
 * a half-built plan over.
 */
class FragmentVacationPlan : Fragment() {

    /**
     * Obtained through activityViewModels, so every fragment of the host activity that asks for
     * this type gets the same instance; the subjects read below keep their values across
     * recreation of this fragment.
     */
    val viewModel: VacationReactiveViewModel by activityViewModels()
    val planViewModel: VacationPlanViewModel by activityViewModels()

    /**
     * Created in onViewCreated with this fragment, the view model and the binding; its binder
     * property is installed as the calendar's day binder.
     */
    private lateinit var binder: VacationPlanCalendarDayBinder
    private lateinit var binding: FragmentVacationPlanBinding
    private lateinit var intersectionsAdapter: VacationIntersectionsAdapter
    private lateinit var plannedDatesAdapter: PlannedDatesAdapter
    private lateinit var approversAdapter: ApproverRadioAdapter
    private var errorStub: ViewStub? = null

    // selects the add-period handler; the single-list flow is used when false
    private val MULTIPLE_DELETION_FLOW = true

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i("vacation_plan_lifecycle", "onCreate")
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the data-bound layout and starts with the date panel hidden and the progress bar
     * invisible; loadingState later toggles the progress bar.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i("vacation_plan_lifecycle", "onCreateView")
        // Runs before inflation so that resources resolved while inflating, and default-locale
        // formatting done later, use ru-RU.
        setLanguageRu()
        binding = FragmentVacationPlanBinding.inflate(layoutInflater)
        // Data binding needs a lifecycle owner to observe LiveData expressions in the layout; the
        // view lifecycle is used so bindings stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The temporaryVacationsToSend observer later posts View.VISIBLE to dateSelectionVisible
        // once the plan list is non-empty.
        binding.dateSelectionLayout.root.visibility = View.GONE
        binding.progressBar.visibility = View.INVISIBLE
        return binding.root
    }

    /**
     * Wires click handlers and adapters, then the calendar binders, and sets up the calendar
     * range. Observers that feed the adapters are attached in onResume, which runs after
     * setupAdapters has created them here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("vacation_plan_lifecycle", "onViewCreated")
        setupClickListeners()
        setupAdapters()
        binding.planButton.setOnClickListener {
            // Sends both temporary lists in one request, with the approver currently held in
            // viewModel.selectedApprover, which may be null.
            postVacationsGroup(viewModel.selectedApprover)
        }
        binder = VacationPlanCalendarDayBinder(this, viewModel, binding)
        binding.calendarView.dayBinder = binder.binder
        // Month headers are drawn by a separate binder built with this fragment;
        // MonthViewContainer below is the header view holder type.
        binding.calendarView.monthHeaderBinder  = VacationPlanCalendarMonthBinder(this).binder

        val currentMonth = YearMonth.now()
        // The calendar range comes from viewModel.begmn and endmn, parsed as ISO yyyy-MM-dd dates,
        // so both must be non-empty and parseable. When either is empty, the whole activity is
        // finished instead of showing a calendar with no range.
        if (viewModel.begmn.isNotEmpty() && viewModel.endmn.isNotEmpty()) {
            val startMonth = YearMonth.from(LocalDate.parse(viewModel.begmn))
            val endMonth = YearMonth.from(LocalDate.parse(viewModel.endmn))
            // The week start follows viewModel.locale, not the ru-RU default forced in
            // onCreateView.
            val firstDayOfWeek = WeekFields.of(viewModel.locale).firstDayOfWeek
            binding.calendarView.setup(startMonth, endMonth, firstDayOfWeek)
            // Runs only on first entry. The flag is set right after the dialog, and only
            // clearState resets it, so coming back from a screen pushed on top keeps the scroll
            // position and the paid or unpaid choice already made.
            if (!viewModel.dontScrollToCurrentPeriod) {
                // A dialog that cannot be cancelled. Item 0 pushes false and item 1 pushes true
                // into unpaidVacationSubject, which the Rx mirror copies into unpaidVacation. Item
                // 2 abandons planning. No choice is preselected, so unpaidVacation stays without a
                // value until the user picks, and the add-period handlers ignore taps until then.
                AlertDialog.Builder(requireContext(), ).setCancelable(false)
                    .setTitle(resources.getString(R.string.vacationTypeDialogTitle))
                    .setItems(resources.getStringArray(R.array.vacationTypeDialogChoices)) { dialog, which ->
                        when (which) {
                            0 -> viewModel.unpaidVacationSubject.onNext(false)
                            1 -> viewModel.unpaidVacationSubject.onNext(true)
                            2 -> {
                                // State is cleared before popping, because the shared view model
                                // would otherwise keep a stale selection for the next visit.
                                dialog.cancel()
                                clearState()
                                findNavController().popBackStack()
                            }
                        }
                        // Runs for every choice, including after cancel() for item 2.
                        dialog.dismiss()
                    }.setOnKeyListener { dialog, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialog.cancel()
                            clearState()
                            findNavController().popBackStack()
                        }
                        return@setOnKeyListener true
                    }
                    .show()
                // show() does not block, so the calendar scrolls to the current month behind the
                // still-open dialog.
                binding.calendarView.scrollToMonth(currentMonth)
                viewModel.dontScrollToCurrentPeriod = true
            }
        } else {
            // No period bounds are available, so there is nothing to lay the calendar out on.
            Timber.i("no begmn, navigating back.")
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every Rx subscription and LiveData observer is attached here rather than in
        // onViewCreated.
        observeViewModel()
    }

    override fun onPause() {
        Log.i("vacation_plan_lifecycle", "onPause")
        super.onPause()
    }

    override fun onDestroy() {
        // Empties both temporary lists and resets the selection to startOfTime, so the
        // activity-scoped view model does not pass a half-built plan to the next instance.
        viewModel.temporaryVacationsToSendSubject.onNext(listOf())
        viewModel.temporaryVacationsToCancelSubject.onNext(listOf())
        viewModel.selectionStartDateSubject.onNext(startOfTime())
        viewModel.selectionEndDateSubject.onNext(startOfTime())
        // onDestroy can run without onCreateView having run, which leaves the lateinit binding
        // unassigned; reading it then would throw UninitializedPropertyAccessException.
        if (this::binding.isInitialized) {
            binding.dateSelectionLayout.root.visibility = View.GONE
        }
        Log.i("vacation_plan_lifecycle", "onDestroy")
        super.onDestroy()
    }

    /**
     * Shows the empty_vacation layout from the error stub with the message in its text_error view,
     * and hides the filter button. The layout resource is set before inflate because a ViewStub
     * takes its layout only at inflation. viewStub is read through the binding's stub proxy and
     * can be null, which is why every access uses a safe call.
     */
    private fun showError(message: String) {
        binding.errorViewStub.viewStub?.layoutResource = R.layout.empty_vacation
        binding.filterButton.visibility = View.INVISIBLE
        val inflatedView = binding.errorViewStub.viewStub?.inflate()
        if (binding.errorViewStub.isInflated) {
            binding.errorViewStub.viewStub?.visibility = View.VISIBLE
        }
        inflatedView?.findViewById<TextView>(R.id.text_error)?.text = message
    }

    /**
     * Writes ru-RU into the given context's resource configuration through the deprecated
     * updateConfiguration, which changes those Resources in place for later lookups.
     */
    fun changeLanguage(context: Context){
        @Suppress("DEPRECATION") val dm = context.resources.displayMetrics
        @Suppress("DEPRECATION") val conf = context.resources.configuration
        conf.setLocale(Locale("ru", "RU"))
        context.resources.updateConfiguration(conf, dm)
    }

    /**
     * Maps month numbers 1 to 12, with January as 1 as in java.time, to the Russian nominative
     * month name; any other value throws RuntimeException.
     */
    fun getMonthNameRu(KeyMonth:Int): String {
        return when(KeyMonth) {
            1 -> "Январь"
            2 -> "Февраль"
            3 -> "Март"
            4 -> "Апрель"
            5 -> "Май"
            6 -> "Июнь"
            7 -> "Июль"
            8 -> "Август"
            9 -> "Сентябрь"
            10 -> "Октябрь"
            11 -> "Ноябрь"
            12 -> "Декабрь"
            else -> {
                throw RuntimeException(  "wtf?" )
            }
        }
    }

    /**
     * Applies ru-RU to the fragment context, the activity and the application context, since each
     * may hold its own Resources. It also sets the JVM default locale, which
     * DateTimeFormatter.ofPattern and other default-locale formatting then use. requireContext and
     * requireActivity throw when the fragment is detached, so this must run while attached, as it
     * does from onCreateView.
     */
    fun setLanguageRu() {
        changeLanguage(requireContext())
        changeLanguage(requireActivity())
        changeLanguage(requireActivity().applicationContext)
        Locale.setDefault(Locale("ru", "RU"))
    }

    /**
     * Wires every button on the screen. The add-period button gets one of two handlers, chosen
     * once by MULTIPLE_DELETION_FLOW; approve, decline, back, confirm, cancel, filter and the
     * swipe on the date panel are the same in both flows.
     */
    private fun setupClickListeners() {
        if (!MULTIPLE_DELETION_FLOW) {
            // Single-list flow. A tap does anything only when selectionModeDelete,
            // temporaryVacationsToSend and unpaidVacation all hold values and both selection ends
            // are past the initialized threshold.
            binding.dateSelectionLayout.addPeriodButton.setOnClickListener {
                // ISO pattern, matching the LocalDate.parse calls that read begda and endda back.
                val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                viewModel.selectionModeDelete.value?.let { selectionModeDelete ->
                    viewModel.temporaryVacationsToSend.value?.let { temporaryVacationsToSend ->
                        viewModel.unpaidVacation.value?.let { unpaidVacation ->
                            val selectionStartDate =
                                viewModel.selectionStartDate.value ?: startOfTime()
                            val selectionEndDate = viewModel.selectionEndDate.value ?: startOfTime()
                            if (selectionStartDate.initialized && selectionEndDate.initialized) {
                                val planVacations = temporaryVacationsToSend.toMutableList()
                                val vacToRemove = viewModel.vacationToRemove.value
                                // In delete mode, vacationToRemove decides what the tap means. If
                                // it is null, nothing is changed, but the selection is still reset
                                // below.
                                if (selectionModeDelete) {
                                    vacToRemove?.also { v ->
                                        if (temporaryVacationsToSend.contains(v)) {
                                            // Takes the stored element equal to v, so its dates
                                            // are the ones split.
                                            val ref = planVacations[planVacations.indexOf(v)]
                                            val refStart = LocalDate.parse(ref.begda)
                                            val refEnd = LocalDate.parse(ref.endda)
                                            planVacations.remove(v)
                                            // Keeps the parts of the stored range that lie outside
                                            // the selection. Example: stored days 1..10 of a month
                                            // with selection 4..6 gives a start gap of 3 days, so
                                            // 1..3 is kept, and an end gap of 4 days, so 7..10 is
                                            // kept. A selection equal to the stored range just
                                            // deletes it.
                                            if (selectionStartDate != refStart || selectionEndDate != refEnd) {
                                                val daysBetweenTempAndActualStart = ChronoUnit.DAYS.between(refStart, selectionStartDate)
                                                val daysBetweenTempAndActualEnd = ChronoUnit.DAYS.between(selectionEndDate, refEnd)
                                                if (daysBetweenTempAndActualStart > 0) {
                                                    planVacations += ref.copy(
                                                        begda = dateFormatter.format(refStart),
                                                        endda = dateFormatter.format(selectionStartDate.minusDays(1))
                                                    )
                                                }
                                                if (daysBetweenTempAndActualEnd > 0) {
                                                    planVacations += ref.copy(
                                                        begda = dateFormatter.format(selectionEndDate.plusDays(1)),
                                                        endda = dateFormatter.format(refEnd)
                                                    )
                                                }
                                            }
                                            viewModel.temporaryVacationsToSendSubject.onNext(
                                                planVacations
                                            )
                                            // The date panel is hidden once the last temporary
                                            // entry is gone.
                                            if (planVacations.isEmpty()) viewModel.dateSelectionVisible.postValue(View.GONE)
                                        } else {     // not a temporary vacation: post it for cancellation
                                            // v is not a temporary entry, so it is cancelled right
                                            // away through postVacation. The approver is the one
                                            // in listApprovers whose pernr matches v.pernrApprove.
                                            // If listApprovers has no value, nothing is sent.
                                            viewModel.listApprovers.value?.let { approvers ->
                                                approvers.find {
                                                    it.pernr == v.pernrApprove
                                                }?.apply {
                                                    postVacation(this, v)
                                                } ?: run {
                                                    // With no matching approver, one is built from
                                                    // v.pernrApprove and an empty fio; postVacation
                                                    // reads only the approver's pernr.
                                                    val mockApprover = RestGetApprovers(
                                                        pernr = v.pernrApprove,
                                                        fio = ""
                                                    )
                                                    postVacation(mockApprover, v)
                                                }
                                            }

                                        }
                                    }
                                } else {
                                    // Add mode. An entry counts as overlapping when either end of
                                    // the selection lies inside it (inclusive) or when it lies
                                    // wholly inside the selection. Overlapping entries are
                                    // removed, and the new entry covers only the selection plus
                                    // any adjacent entries.
                                    val intersectedVacations = mutableListOf<RestGetVacation>()
                                    planVacations.forEach { v ->
                                        val vacStart = LocalDate.parse(v.begda)
                                        val vacEnd = LocalDate.parse(v.endda)
                                        if ((selectionStartDate.between(vacStart, vacEnd)) ||
                                            selectionEndDate.between(vacStart, vacEnd) ||
                                            (vacStart >= selectionStartDate && vacEnd <= selectionEndDate)
                                        ) {
                                            intersectedVacations.add(v)
                                        }
                                    }
                                    if (intersectedVacations.isNotEmpty()) {
                                        for (v in intersectedVacations) {
                                            planVacations.remove(v)
                                        }
                                    }
                                    // Adjacent entries, ending the day before the selection starts
                                    // or starting the day after it ends, are merged. For example,
                                    // an entry on days 1..3 and a selection of 4..6 become one
                                    // entry 1..6.
                                    var uniBegda = selectionStartDate
                                    var uniEndda = selectionEndDate
                                    val adjacentVacations = mutableListOf<RestGetVacation>()
                                    planVacations.forEach { v ->
                                        val vacStart = LocalDate.parse(v.begda)
                                        val vacEnd = LocalDate.parse(v.endda)
                                        if (vacEnd.plusDays(1L) == selectionStartDate ||
                                            vacStart.minusDays(1L) == selectionEndDate
                                        ) {
                                            adjacentVacations.add(v)
                                        }
                                    }
                                    if (adjacentVacations.isNotEmpty()) {
                                        for (v in adjacentVacations) {
                                            val vacStart = LocalDate.parse(v.begda)
                                            val vacEnd = LocalDate.parse(v.endda)
                                            if (vacStart < selectionStartDate) {
                                                uniBegda = vacStart
                                            }
                                            if (vacEnd > selectionEndDate) {
                                                uniEndda = vacEnd
                                            }
                                            planVacations.remove(v)
                                        }
                                    }
                                    // The new entry is unsubmitted: status 0 and an empty
                                    // approver. Its subtype is 1 for paid, or the unpaid subtype
                                    // that StatusTypeVac gives for the employee's persg.
                                    planVacations += RestGetVacation(
                                        pernr = viewModel.pernMe,
                                        begda = dateFormatter.format(uniBegda),
                                        endda = dateFormatter.format(uniEndda),
                                        sgStatus = Integer.parseInt("0"),
                                        subty = if (!unpaidVacation) Integer.parseInt("1")
                                            else Integer.parseInt(
                                            StatusTypeVac.unpaidPersg(viewModel.persg)
                                            ),
                                        pernrApprove = "",
                                    )
                                    viewModel.temporaryVacationsToSendSubject.onNext(planVacations)
                                }
                                // The selection is reset after every processed tap, so the next
                                // tap needs a freshly picked range.
                                viewModel.selectionStartDateSubject.onNext(
                                    startOfTime()
                                )
                                viewModel.selectionEndDateSubject.onNext(startOfTime())
                                viewModel.setApplyButtonText(null, null, viewModel.selectionModeDelete.value ?: false)
                            }
                        }
                    }
                }
            }
        }
        else {  // multideletion flow
            // Multi-deletion flow. It reads the selection straight from the subjects rather than
            // their LiveData mirrors. All six values must be non-null, or the tap is ignored.
            binding.dateSelectionLayout.addPeriodButton.setOnClickListener {
                viewModel.temporaryVacationsToSend.value?.let { temporaryVacationsToSend ->
                    viewModel.temporaryVacationsToCancel.value?.let { temporaryVacationsToCancel ->
                        viewModel.selectionModeDelete.value?.let { selectionModeDelete ->
                            viewModel.unpaidVacation.value?.let { unpaidVacation ->
                                viewModel.selectionStartDateSubject.value?.let { selectionStartDate ->
                                    viewModel.selectionEndDateSubject.value?.let { selectionEndDate ->
                                        if (selectionModeDelete) {
                                            // In delete mode, a temporary entry is cut by the
                                            // selection; any other vacationToRemove adds the
                                            // selected range itself to the cancellation list. With
                                            // no vacationToRemove, neither list changes.
                                            viewModel.vacationToRemove.value?.let { v ->
                                                if (temporaryVacationsToSend.contains(v)) {
                                                    viewModel.temporaryVacationsToSendSubject.onNext(
                                                        removeTemporaryVacation(
                                                            temporaryVacations = temporaryVacationsToSend,
                                                            vacationToRemove = v,
                                                            startDate = selectionStartDate,
                                                            endDate = selectionEndDate
                                                        )
                                                    )
                                                } else {
                                                    // toCancel = true makes addTemporaryVacation append
                                                    // without merging, so each cancellation stays a
                                                    // separate range exactly as selected.
                                                    viewModel.temporaryVacationsToCancelSubject.onNext(
                                                        addTemporaryVacation(
                                                            temporaryVacations = temporaryVacationsToCancel,
                                                            startDate = selectionStartDate,
                                                            endDate = selectionEndDate,
                                                            pernMe = viewModel.pernMe,
                                                            persg = viewModel.persg,
                                                            paidVacation = !unpaidVacation,
                                                            toCancel = true
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            // Add mode merges the selection with overlapping and
                                            // adjacent temporary entries; see
                                            // addTemporaryVacation.
                                            viewModel.temporaryVacationsToSendSubject.onNext(
                                                addTemporaryVacation(
                                                    temporaryVacations = temporaryVacationsToSend,
                                                    startDate = selectionStartDate,
                                                    endDate = selectionEndDate,
                                                    pernMe = viewModel.pernMe,
                                                    persg = viewModel.persg,
                                                    paidVacation = !unpaidVacation,
                                                    toCancel = false
                                                )
                                            )
                                        }
                                        // The subjects are read after the onNext calls above, so
                                        // this sees the lists just pushed. The panel is hidden
                                        // only when both the plan and the cancellation lists are
                                        // empty.
                                        if (viewModel.temporaryVacationsToCancelSubject.value.isNullOrEmpty() &&
                                            viewModel.temporaryVacationsToSendSubject.value.isNullOrEmpty()) {
                                            viewModel.dateSelectionVisible.postValue(View.GONE)
                                        }
                                        viewModel.selectionStartDateSubject.onNext(
                                            startOfTime()
                                        )
                                        viewModel.selectionEndDateSubject.onNext(startOfTime())
                                        // selectionModeDelete is passed through so the button text
                                        // matches the mode that was just applied.
                                        viewModel.setApplyButtonText(null, null, selectionModeDelete)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.approveButton.setOnClickListener {
            // Both buttons act on viewModel.vacationSelectedForApproval; see postApproval.
            postApproval(approve = true)
        }
        binding.declineButton.setOnClickListener {
            postApproval(approve = false)
        }
        // While enabled, this callback takes the back press itself, resets the planning state and
        // leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            clearState()
            findNavController().popBackStack()
        }
        // Same as the system back press: reset the shared planning state, then pop.
        binding.backButton.setOnClickListener {
            clearState()
            findNavController().popBackStack()
        }
        // Hides the date panel and shows confirmPlanLayout, where planButton sends the plan;
        // cancelButton below reverses this.
        binding.dateSelectionLayout.confirmPlanningButton.setOnClickListener {
            viewModel.dateSelectionVisible.postValue(View.GONE)
            binding.confirmPlanLayout.visibility = View.VISIBLE
        }
        binding.cancelButton.setOnClickListener {
            viewModel.dateSelectionVisible.postValue(View.VISIBLE)
            binding.confirmPlanLayout.visibility = View.GONE
        }
        binding.filterButton.setOnClickListener() {
            findNavController().navigate(R.id.fragmentVacationIntersection)
        }
        // Swiping down on the date panel dismisses it and clears the selection. The temporary
        // lists are kept, and the next change to the plan list sets the panel's visibility again.
        binding.dateSelectionLayout.root.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
            override fun onSwipeBottom(): Boolean {
                viewModel.dateSelectionVisible.postValue(View.GONE)
                viewModel.selectionStartDateSubject.onNext(startOfTime())
                viewModel.selectionEndDateSubject.onNext(startOfTime())
                return true
            }
        })
    }

    /**
     * Resets everything a planning session leaves in the shared view model. This includes the
     * first-entry flag, so the type dialog shows again next time, plus both temporary lists, the
     * selection and the approval selection. It also hides the confirm and approve layouts. It must
     * run before popping back, since the view model outlives this fragment.
     */
    private fun clearState() {
        viewModel.dontScrollToCurrentPeriod = false
        viewModel.dateSelectionVisible.postValue(View.GONE)
        viewModel.temporaryVacationsToCancelSubject.onNext(listOf())
        viewModel.temporaryVacationsToSendSubject.onNext(listOf())
        viewModel.selectionStartDateSubject.onNext(startOfTime())
        viewModel.selectionEndDateSubject.onNext(startOfTime())
        binding.confirmPlanLayout.visibility = View.GONE
        binding.approveCardLayout.visibility = View.GONE
        viewModel.vacationSelectedForApprovalSubject.onNext(listOf())
    }

    /**
     * Creates the three list adapters. The planned-dates and approver adapters get the view model,
     * while the intersections adapter receives lists only through submitList.
     */
    private fun setupAdapters() {
        intersectionsAdapter = VacationIntersectionsAdapter()
        binding.intersectionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.intersectionsList.adapter = intersectionsAdapter
        plannedDatesAdapter = PlannedDatesAdapter(viewModel = viewModel)
        binding.plannedList.adapter = plannedDatesAdapter
        approversAdapter = ApproverRadioAdapter(viewModel = viewModel)
        binding.approverList.adapter = approversAdapter
    }

    /**
     * LiveData observers are bound to viewLifecycleOwner. Each Rx subscription is handed to
     * autoDispose together with the fragment's lifecycle.
     */
    private fun observeViewModel() {
        observeLiveData()
        observeRxStreams()
    }

    private fun observeRxStreams() {
        fun <T : Set<LocalDate>> Observable<T>.subscribeToNotifyCalendar() {
            this.doOnNext { set ->
                set?.let {
                    for (date in it) {
                        binding.calendarView.notifyDateChanged(date)
                        Log.e("vacation_plan", "refresh calendar date $date")
                    }
                }
                Log.e("vacations_all_refresh", "refresh calendar")
            }.subscribe(
                {},
                { Log.e("vacation_plan", it.localizedMessage)}
            ).autoDispose(lifecycle)
        }

        // Mirrors the first vacation chosen for approval into vacationSelectedForApproval, or null
        // for an empty list; postApproval reads that value. A failure while posting is caught and
        // only logged, so the stream keeps running.
        viewModel.vacationSelectedForApprovalSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Log.e("behavior_error", it.localizedMessage) }
            .doOnComplete { Log.e("behavior_error", "complete")}
            .doOnNext {
                Log.e("behavior_error", "onNext")
                try {
                    viewModel.vacationSelectedForApproval.postValue(
                        if (it.isNullOrEmpty()) null else it[0]
                    )
                } catch (e: Throwable) {
                    Log.e("behavior_error", e.localizedMessage)
                }
            }.subscribe().autoDispose(lifecycle)
        // These subscribe without handling any value, so only effects upstream of the two
        // observables run.
        viewModel.myVacationsObservable
            .doOnNext { list ->
            }.subscribe().autoDispose(lifecycle)
        viewModel.notMyVacationsObservable
            .doOnNext { list ->
            }.subscribe().autoDispose(lifecycle)
        // Feeds the approver radio list and stores the list for the single-list cancellation path,
        // which looks approvers up by pernr.
        viewModel.listApproversSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { list ->
                approversAdapter.submitList(list)
                viewModel.listApprovers.value = list
            }
            .subscribe().autoDispose(lifecycle)
        // Each of the following copies a subject's values into its LiveData twin on the main
        // thread. The LiveData side is what the click handlers, the binder and the layout read,
        // while the subjects are what code writes to.
        viewModel.selectionModeDeleteSubject.observeOn(AndroidSchedulers.mainThread()).doOnNext {
            viewModel.selectionModeDelete.value = it
        }.subscribe().autoDispose(lifecycle)
        viewModel.unpaidVacationSubject.observeOn(AndroidSchedulers.mainThread()).doOnNext {
            viewModel.unpaidVacation.value = it
        }.subscribe().autoDispose(lifecycle)
        // Subscribed with no handling, so only effects upstream of these streams run.
        viewModel.oldStartDate.observeOn(AndroidSchedulers.mainThread()).subscribe().autoDispose(lifecycle)
        viewModel.oldEndDate.observeOn(AndroidSchedulers.mainThread()).subscribe().autoDispose(lifecycle)
        viewModel.selectionStartDateSubject.observeOn(AndroidSchedulers.mainThread()).doOnNext {
            viewModel.selectionStartDate.value = it
        }.subscribe().autoDispose(lifecycle)
        viewModel.selectionEndDateSubject.observeOn(AndroidSchedulers.mainThread()).doOnNext {
            viewModel.selectionEndDate.value = it
        }.subscribe().autoDispose(lifecycle)
        // Each new plan list toggles the date panel. When every value named below is present, it
        // also resubmits the planned-dates list and recomputes the required-days state. If any of
        // those values is null, neither is updated for this emission.
        viewModel.temporaryVacationsToSendSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { list ->
                Log.i("tempVacationsAdd", list.toString())
                // Visibility follows the plan list only, so an empty plan list hides the panel
                // even while cancellations are pending.
                viewModel.dateSelectionVisible.postValue(
                    if (list.isEmpty()) View.GONE else View.VISIBLE
                )
                viewModel.requiredDaysToday.value?.let { requiredDaysToday ->
                    viewModel.selectedDaySpan.value?.let { daysSelected ->
                        viewModel.unpaidVacation.value?.let { unpaidVacation ->
                            viewModel.temporaryPlannedDays.value?.let {
                                viewModel.temporaryCancelledDays.value?.let {
                                    viewModel.temporaryVacationsToCancelSubject.value?.let { vacationsToCancel ->
                                        for (vac in list) vac.toCancel = false
                                        for (candel in vacationsToCancel) candel.toCancel = true
                                        plannedDatesAdapter.submitList(
                                            (list + vacationsToCancel).toMutableList()
                                        )
                                    }
                                    viewModel.temporaryPlannedDaysOfAnyType.value?.let { temporaryPlannedDaysAnyType ->
                                        viewModel.temporaryCancelledDaysAnyType.value?.let { temporaryCancelledDaysAnyType ->
                                            viewModel.selectionModeDeleteSubject.value?.let { multiSelection ->
                                                viewModel.selectedWorkingDays.value?.let { selectedWorkingDays ->
                                                    viewModel.requiredDaysState.value = setRequiredDaysUI(
                                                        daysSelected = daysSelected.toInt(),
                                                        workingDaysSelected = selectedWorkingDays,
                                                        daysTemporarilyPlannedAnyType = temporaryPlannedDaysAnyType,
                                                        daysTemporarilyCancelledAnyType = temporaryCancelledDaysAnyType,
                                                        daysRequired = requiredDaysToday,
                                                        selectionUnpaid = unpaidVacation
                                                     )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            .subscribe()
            .autoDispose(lifecycle)
        viewModel.temporaryVacationsToCancelSubject.observeOn(AndroidSchedulers.mainThread()).doOnNext {
            viewModel.temporaryVacationsToCancel.value = it
        }.subscribe().autoDispose(lifecycle)
        // Redraws only the dates in each emitted set rather than the whole calendar. Errors are
        // logged in the subscribe error handler.
        viewModel.triggerCalendarRefreshObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { set ->
                set?.let {
                    for (date in it) {
                        binding.calendarView.notifyDateChanged(date)
                        Log.e("vacation_plan", "refresh calendar date $date")
                    }
                }
                Log.e("vacations_all_refresh", "refresh calendar")
            }.subscribe(
                {},
                { Log.e("vacation_plan", it.localizedMessage)}
            ).autoDispose(lifecycle)
        // Same per-date redraw as above, driven by filter changes.
        viewModel.filterChangedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { set ->
                set?.let {
                    for (date in it) {
                        binding.calendarView.notifyDateChanged(date)
                        Log.e("vacation_plan", "refresh calendar date $date")
                    }
                }
                Log.e("vacations_all_refresh", "refresh calendar")
            }.subscribe(
                {},
                { Log.e("vacation_plan", it.localizedMessage)}
            ).autoDispose(lifecycle)
        // The day-count mirrors below feed the nested checks in the plan-list observer, which
        // needs each of them to have a value.
        viewModel.selectedDaySpanObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { l ->
                viewModel.selectedDaySpan.value = l
            }.subscribe().autoDispose(lifecycle)
        viewModel.temporaryPlannedDaysObservable.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { i -> viewModel.temporaryPlannedDays.value = i }.subscribe().autoDispose(lifecycle)
        viewModel.temporaryCancelledDaysObservable.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { i -> viewModel.temporaryCancelledDays.value = i }.subscribe().autoDispose(lifecycle)
        viewModel.temporaryPlannedDaysOfAnyTypeObservable.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { i -> viewModel.temporaryPlannedDaysOfAnyType.value = i }.subscribe().autoDispose(lifecycle)
        viewModel.temporaryCancelledDaysAnyTypeObservable.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { i -> viewModel.temporaryCancelledDaysAnyType.value = i  }.subscribe().autoDispose(lifecycle)
        // The state goes into vacationPlanState, whose LiveData observer recomputes
        // requiredDaysState. An error is logged both by doOnError and by the subscribe error
        // handler.
        viewModel.vacationPlanStateObservable
            .doOnError {
                Log.e("planstate", it.localizedMessage)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { state ->
                viewModel.vacationPlanState.value = state
            }.subscribe(
                {},
                { Log.e("planstate", it.localizedMessage)}
            ).autoDispose(lifecycle)
        // Mirrors managerTool for the layout and binder.
        viewModel.managerToolSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { b -> viewModel.managerTool.value = b }.subscribe(
                {},
                { Log.e("planstate", it.localizedMessage)}
            ).autoDispose(lifecycle)
        viewModel.filteredVacationsSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                viewModel.filteredVacations.value = it
            }.subscribe().autoDispose(lifecycle)
        viewModel.employeesSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                viewModel.employees.value = it
            }.subscribe().autoDispose(lifecycle)
        viewModel.vacationsSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                viewModel.vacations.value = it
            }.subscribe().autoDispose(lifecycle)
        viewModel.requiredDaysTodaySubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                viewModel.requiredDaysToday.value = it
            }.subscribe().autoDispose(lifecycle)
    }

    private fun observeLiveData() {
        viewModel.selectedWorkingDays.observe(viewLifecycleOwner) {
        }
        // A set end date means a complete range, so the panel shows a Russian start and end text
        // with dd.MM.yyyy dates, taking the start from the subject. Any reset end date, such as
        // startOfTime, switches delete mode off and hides the text, so every selection reset also
        // leaves delete mode.
        viewModel.selectionEndDate.observe(viewLifecycleOwner) { date ->
            Log.i("selectionEnd", date.toString())
            if (date.initialized) {
                viewModel.selectionStartDateSubject.value?.let { start ->
                    val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                    binding.dateSelectionLayout.vacationRangeText.text =
                        "Начало ${format.format(start)} — окончание ${
                            format.format(
                                date
                            )
                        }"
                    binding.dateSelectionLayout.vacationRangeText.visibility = View.VISIBLE
                }
            } else {
                viewModel.selectionModeDeleteSubject.onNext(false)
                binding.dateSelectionLayout.vacationRangeText.visibility = View.GONE
            }
        }
        viewModel.vacationSelectedForApproval.observe(viewLifecycleOwner) {
        }
        viewModel.myVacations.observe(viewLifecycleOwner) {

        }
        viewModel.notMyVacations.observe(viewLifecycleOwner) {

        }
        // Loading hides the content and filter button and shows the progress bar. SuccessNoValue
        // reverses that. Error goes through showError. Other Resource types are ignored.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.wrapper.visibility = View.INVISIBLE
                    binding.filterButton.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                }

                is Resource.Error -> {
                    showError(it.message.toString())
                }

                is Resource.SuccessNoValue -> {
                    binding.wrapper.visibility = View.VISIBLE
                    binding.filterButton.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }

        // The intersections list shows approvalFIOs as a fresh mutable copy on each change.
        viewModel.approvalFIOs.observe(viewLifecycleOwner) {
            intersectionsAdapter.submitList(it.toMutableList())
        }

        // distinctUntilChanged skips equal consecutive lists, so the full calendar redraw happens
        // only when the filtered list actually changes.
        viewModel.filteredVacations.distinctUntilChanged().observe(viewLifecycleOwner) {
            Log.i("vacation_plan", "filtered vacation list update, size ${it.size}")
            binding.calendarView.notifyCalendarChanged()
        }
        // Recomputes the required days from a whole plan state; it runs only once
        // selectedWorkingDays has a value. The state's working-day span is passed as both the
        // selected and the working day count.
        viewModel.vacationPlanState.observe(viewLifecycleOwner) { state ->
            viewModel.selectedWorkingDays.value?.let {
                viewModel.requiredDaysState.value = setRequiredDaysUI(
                    daysSelected = state.selectedWorkingDaysSpan,
                    workingDaysSelected = state.selectedWorkingDaysSpan,
                    daysTemporarilyPlannedAnyType = state.temporaryPlannedDaysAnyType,
                    daysTemporarilyCancelledAnyType = state.temporaryCancelledDaysAnyType,
                    daysRequired = state.requiredDaysToday,
                    selectionUnpaid = state.unpaidVacation
                )
            }
        }
        viewModel.temporaryVacationsToSend.observe(viewLifecycleOwner) {
            Log.i("vacations_changes", "temp add $it")
        }
        viewModel.requiredDaysToday.observe(viewLifecycleOwner) {
        }
        // Rebuilds the planned-dates list whenever the cancellation list changes, in the same way
        // as the plan-list observer, so both kinds show whichever list changed last.
        viewModel.temporaryVacationsToCancel.observe(viewLifecycleOwner) {
            Log.i("vacations_changes", "temp cancel $it")
            viewModel.temporaryVacationsToSend.value?.let { addList ->
                for (vac in addList) vac.toCancel = false
                for (candel in it) candel.toCancel = true
                plannedDatesAdapter.submitList(
                    (addList + it).toMutableList()
                )
            }
        }
    }

    /**
     * Sends one approve or decline action for the vacation in vacationSelectedForApproval and does
     * nothing when none is selected. The action code is 2 for approve and 3 for decline. Subtype 1
     * is sent as the string 0001, and others go through StatusTypeVac.getType.
     */
    private fun postApproval(approve: Boolean) {
        val type = if (approve) 2 else 3
        viewModel.vacationSelectedForApproval.value?.let {
            val subtype = if (it.subty == 1) "0001" else StatusTypeVac.getType(it.subty)
            val item = listOf(
                ItemVacation(
                    pernr = it.pernr,
                    begda = it.begda,
                    endda = it.endda,
                    pernrApprove = it.pernrApprove,
                    vacAction = type,
                    subty = subtype,
                )
            )
            val vacations = ItVacations(item)
            // The request carries the period UtilVacationData.begmn to endmn together with the
            // single item.
            viewModel.ganttRepository.postVacations(
                PostVacations(
                    UtilVacationData.begmn,
                    UtilVacationData.endmn,
                    vacations
                )
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewModel.loadingState.postValue(Resource.Loading())
                }
                .map {
                    val res = it.string()
                    Log.e("Log", "res $res")

                    val typeToken: Type = object : TypeToken<List<RestPostVacations>>() {}.type
                    val datesPost = Gson().fromJson<List<RestPostVacations>>(res, typeToken)
                    val mesDesc = ArrayList<String>()
                    datesPost?.let { gs ->
                        gs.forEach { mesDesc.add(it.messages.message) }
                    }
                    Log.e("Log", "mes: $mesDesc")

                    mesDesc
                }
                .doOnSubscribe {
                    viewModel.selectionStartDateSubject.onNext(
                        startOfTime()
                    )
                    viewModel.selectionEndDateSubject.onNext(startOfTime())
                }
                .doOnError { Log.e("vacations", it.localizedMessage)}
                .flatMap {
                    viewModel.vacationData
                }.subscribe({
                    Toast.makeText(
                        requireContext(),
                        "Операция выполнена успешно",
                        Toast.LENGTH_LONG
                    ).show()
                    viewModel.vacationSelectedForApprovalSubject.onNext(listOf())
                }, {
                    // Any failure in the post, parsing or vacationData ends in an error state
                    // carrying the exception's message.
                    viewModel.loadingState.postValue(Resource.Error(it.localizedMessage))
                })
        }
    }

    /**
     * Builds one postVacations request from the temporary plan and cancellation lists against the
     * user's existing vacations in myVacations. Existing vacations that overlap a planned entry
     * are removed and merged into the plan. Existing vacations partly covered by cancellations are
     * removed and re-added as their uncancelled runs. Every remaining plan entry is added.
     */
    private fun postVacationsGroup(
        approver: RestGetApprovers?,
    ) {
        // Both lists must have values; otherwise nothing is sent.
        viewModel.temporaryVacationsToSend.value?.let { planVacations ->
            viewModel.temporaryVacationsToCancel.value?.let { cancelVacations ->
                val vacations = ItVacations(item = mutableListOf())
                val updatedPlan = planVacations.toMutableList()

                // Each existing vacation gets two independent checks: overlap with planned
                // entries, then coverage by pending cancellations. With no myVacations value, only
                // the plan entries are sent.
                viewModel.myVacations.value?.forEach { currentVacation ->
                    val currStart = LocalDate.parse(currentVacation.begda)
                    val currEnd = LocalDate.parse(currentVacation.endda)

                    val intersectedVacations = mutableListOf<RestGetVacation>()
                    planVacations.forEach {
                        val vacStart = LocalDate.parse(it.begda)
                        val vacEnd = LocalDate.parse(it.endda)
                        // A planned entry overlaps when either of its ends lies inside the
                        // existing vacation (inclusive) or it wholly covers the existing vacation.
                        if ((vacStart.between(currStart, currEnd)) || vacEnd.between(currStart, currEnd) ||
                            (currStart >= vacStart && currEnd <= vacEnd)) {
                            intersectedVacations.add(it)
                        }
                    }

                    // An overlapped existing vacation is replaced: a REMOVE for it is queued, and
                    // its overlapping planned entries collapse into one entry from the earliest
                    // begda to the latest endda among them all. Example: existing 10..15 with
                    // planned 8..11 and 14..20 gives REMOVE 10..15 and a plan entry 8..20.
                    if (intersectedVacations.isNotEmpty()) {
                        val withCurrent = intersectedVacations + currentVacation
                        val arrayBegda = withCurrent.minByOrNull { LocalDate.parse(it.begda) }
                        val arrayEndda = withCurrent.maxByOrNull { LocalDate.parse(it.endda) }
                        val begda = arrayBegda?.begda
                        val endda = arrayEndda?.endda

                        if (begda != null && endda != null) {
                            vacations.item += ItemVacation(
                                pernr = currentVacation.pernr,
                                begda = currentVacation.begda,
                                endda = currentVacation.endda,
                                pernrApprove = currentVacation.pernrApprove,
                                vacAction = VacationAction.REMOVE,
                                subty = if (currentVacation.subty == 1) "0001"
                                else StatusTypeVac.getType(currentVacation.subty),
                                sgDate = currentVacation.sgDate
                            )

                            for (v in intersectedVacations) updatedPlan.remove(v)
                            // Fields other than the dates come from the first overlapping planned
                            // entry.
                            val item = intersectedVacations[0]
                            updatedPlan.add(
                                RestGetVacation(
                                    item.pernr,
                                    begda,
                                    endda,
                                    item.sgStatus,
                                    item.subty,
                                    item.pernrApprove
                                )
                            ) }
                    }

                    println()
                    // days of the current vacation, false where a pending cancellation covers them
                    val days = hashMapOf<LocalDate, Boolean>().toSortedMap()
                    var day = currentVacation.startDate
                    while (day <= currentVacation.endDate) {
                        days[day] = true
                        day = day.plusDays(1)
                    }
                    cancelVacations.forEach { cancelled ->
                        var cancelDay = cancelled.startDate
                        while (cancelDay <= cancelled.endDate) {
                            if (days.keys.contains(cancelDay)) days[cancelDay] = false
                            cancelDay = cancelDay.plusDays(1)
                        }
                    }
                    // Splits the vacation into runs of uncancelled days. Each cancelled day closes
                    // the current run, so a cancelled first day or consecutive cancelled days
                    // leave empty runs, which are skipped below. Example: vacation 1..10 with 4..5
                    // cancelled gives runs 1..3, an empty run and 6..10, so ADD 1..3, ADD 6..10
                    // and REMOVE 1..10 are queued.
                    if (!days.all { it.value == true }) {
                        val remainingParts = mutableListOf<List<LocalDate>>()
                        var part = mutableListOf<LocalDate>()
                        for (d in days.keys) {
                            if (days[d] == true) {
                                part.add(d)
                            } else {
                                remainingParts.add(part)
                                part = mutableListOf()
                            }
                        }
                        if (part.isNotEmpty()) remainingParts.add(part)
                        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        remainingParts.forEach {
                            // A run equal to the whole vacation would re-add it unchanged, so it
                            // is not queued.
                            if (it.isNotEmpty() &&
                                (it.first() != currentVacation.startDate || it.last() != currentVacation.endDate)) {
                                vacations.item += ItemVacation(
                                    pernr = currentVacation.pernr,
                                    begda = dateFormatter.format(it.first()),
                                    endda = dateFormatter.format(it.last()),
                                    pernrApprove = currentVacation.pernrApprove,
                                    vacAction = VacationAction.ADD,
                                    subty = if (currentVacation.subty == 1) "0001"
                                    else StatusTypeVac.getType(currentVacation.subty),
                                    sgDate = currentVacation.sgDate
                                )
                            }
                        }
                        // Reached only when some day was cancelled, which always adds at least one
                        // run. The whole original vacation is then removed, and if every day was
                        // cancelled, this REMOVE is the only item for it.
                        if (remainingParts.isNotEmpty()) {
                            vacations.item += ItemVacation(
                                pernr = currentVacation.pernr,
                                begda = currentVacation.begda,
                                endda = currentVacation.endda,
                                pernrApprove = currentVacation.pernrApprove,
                                vacAction = VacationAction.REMOVE,
                                subty = if (currentVacation.subty == 1) "0001"
                                else StatusTypeVac.getType(currentVacation.subty),
                                sgDate = currentVacation.sgDate
                            )
                        }
                    }

                }
                // Every remaining plan entry, merged or not, is sent as ADD with the chosen
                // approver's pernr.
                vacations.item +=
                updatedPlan.map {
                    ItemVacation(
                        pernr = it.pernr,
                        begda = it.begda,
                        endda = it.endda,
                        pernrApprove = approver?.pernr.toString(),
                        vacAction = VacationAction.ADD,
                        subty = if (it.subty == 1) "0001"
                            else StatusTypeVac.getType(it.subty),
                        sgDate = it.sgDate
                            )
                }
                // toSet drops items that compare equal, so an existing vacation that is both
                // overlapped and partly cancelled is removed only once when its two REMOVE items
                // are equal. The list is then ordered with VacationActionComparator.
                vacations.item = vacations.item.toSet().toList()
                    .sortedWith(VacationActionComparator())

                viewModel.ganttRepository.postVacations(
                    PostVacations(
                        UtilVacationData.begmn,
                        UtilVacationData.endmn,
                        vacations
                    )
                )
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Loading is posted when the request is subscribed, and the selection is
                        // cleared in the next doOnSubscribe.
                        viewModel.loadingState.postValue(Resource.Loading())
                    }
                    .map {
                        val res = it.string()
                        Log.e("Log", "res $res")

                        val typeToken: Type = object : TypeToken<List<RestPostVacations>>() {}.type
                        val datesPost = Gson().fromJson<List<RestPostVacations>>(res, typeToken)
                        val mesDesc = ArrayList<String>()
                        datesPost?.let { gs ->
                            gs.forEach { mesDesc.add(it.messages.message) }
                        }
                        Log.e("Log", "mes: $mesDesc")

                        mesDesc
                    }
                    .doOnSubscribe {
                        viewModel.selectionStartDateSubject.onNext(
                            startOfTime()
                        )
                        viewModel.selectionEndDateSubject.onNext(startOfTime())
                    }
                    .doOnError {
                        Log.e("vacations", it.localizedMessage)
                    }
                    .map {
                        if (it.isNotEmpty()) {
                            Toast.makeText(
                                requireContext(),
                                it.joinToString("\n"),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            binding.confirmPlanLayout.visibility = View.GONE
                            viewModel.dateSelectionVisible.postValue(View.GONE)
                            viewModel.temporaryVacationsToSendSubject.onNext(emptyList())
                            viewModel.temporaryVacationsToCancelSubject.onNext(emptyList())
                            Toast.makeText(
                                requireContext(),
                                "Операция выполнена успешно",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    .flatMap {
                        // Each emission of viewModel.vacationData sets SuccessNoValue directly,
                        // which is allowed because this runs on the main thread.
                        viewModel.vacationData
                    }.subscribe({
                        viewModel.loadingState.value = Resource.SuccessNoValue()
                    }, {
                        viewModel.loadingState.postValue(Resource.Error(it.localizedMessage))
                    })
            }
        }
    }

    /**
     * Returns a new list built from a copy of temporaryVacations, which is left unchanged. The
     * selection is appended as an unsubmitted entry. For a cancellation, the result is returned at
     * that point. For a plan entry, the selection is merged with every overlapping and adjacent
     * entry into one entry, replacing them.
     */
    fun addTemporaryVacation(
        temporaryVacations: List<RestGetVacation>, startDate: LocalDate, endDate: LocalDate,
        pernMe: String, persg: String, paidVacation: Boolean,
        toCancel: Boolean
    ): List<RestGetVacation> {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val planVacations = temporaryVacations.toMutableList()
        planVacations += RestGetVacation(
            pernr = pernMe,
            begda = dateFormatter.format(startDate),
            endda = dateFormatter.format(endDate),
            sgStatus = Integer.parseInt("0"),
            subty = if (paidVacation) Integer.parseInt("1")
                else Integer.parseInt(
                StatusTypeVac.unpaidPersg(persg)
                ),
            pernrApprove = "",
        )
        // Cancellations are kept as separate ranges with no merging.
        if (toCancel) return planVacations

        // The appended entry lies wholly inside startDate..endDate, so it always passes this
        // filter, and relevantVacations is therefore never empty.
        val relevantVacations = planVacations.filter {
            val vacStart = LocalDate.parse(it.begda)
            val vacEnd = LocalDate.parse(it.endda)
            startDate.between(vacStart, vacEnd) || endDate.between(vacStart, vacEnd)
                    || (vacStart >= startDate && vacEnd <= endDate)
        }
        // selectionStart/End track the span of the overlapping entries, and uniBegda/uniEndda
        // track the span widened by adjacent entries; the final entry takes the wider of the two.
        var selectionStartDate = startDate
        var selectionEndDate = endDate
        var uniBegda = startDate
        var uniEndda = endDate

        // Adding the day gap to startDate lands exactly on regionBegda, and likewise for the end,
        // so the selection becomes the earliest begda to the latest endda of the overlapping
        // entries.
        if (relevantVacations.isNotEmpty()) {
            val regionBegda = relevantVacations.minOf { LocalDate.parse(it.begda) }
                ?: uniBegda
            val regionEndda = relevantVacations.maxOf { LocalDate.parse(it.endda) }
                ?: uniEndda
            val daysBetweenTempAndActualCancelledStart =
                ChronoUnit.DAYS.between(startDate, regionBegda)
            val daysBetweenTempAndActualCancelledEnd =
                ChronoUnit.DAYS.between(endDate, regionEndda)
            selectionStartDate = startDate.plusDays(daysBetweenTempAndActualCancelledStart)
            selectionEndDate = endDate.plusDays(daysBetweenTempAndActualCancelledEnd)
        }
        // The overlapping entries, including the one just appended, are removed from the list
        // before the merged entry replaces them.
        if (relevantVacations.isNotEmpty()) { for (v in relevantVacations) planVacations.remove(v) }
        // Adjacency is measured against the original selection, not the widened span.
        val adjacentVacations = planVacations.filter {
            val vacStart = LocalDate.parse(it.begda)
            val vacEnd = LocalDate.parse(it.endda)
            vacEnd.plusDays(1L) == startDate || vacStart.minusDays(1L) == endDate
        }
        if (adjacentVacations.isNotEmpty()) {
            for (v in adjacentVacations) {
                val vacStart = LocalDate.parse(v.begda)
                val vacEnd = LocalDate.parse(v.endda)
                if (vacStart < startDate) {
                    uniBegda = vacStart
                }
                if (vacEnd > endDate) {
                    uniEndda = vacEnd
                }
                planVacations.remove(v)
            }
        }
        // Example: entries 5..8 and 15..20 with selection 7..14. Both 5..8 and the appended entry
        // overlap, giving the region 5..14. 15..20 starts the day after 14, so it is adjacent. One
        // entry 5..20 then replaces all three.
        planVacations += RestGetVacation(
            pernr = pernMe,
            begda = dateFormatter.format(minOf(uniBegda, selectionStartDate)),
            endda = dateFormatter.format(maxOf(uniEndda, selectionEndDate)),
            sgStatus = Integer.parseInt("0"),
            subty = if (paidVacation) Integer.parseInt("1")
                else Integer.parseInt(
                StatusTypeVac.unpaidPersg(persg)
            ),
            pernrApprove = "",
        )
        return planVacations
    }

    /**
     * Returns a copy of temporaryVacations in which vacationToRemove is cut by startDate..endDate.
     * Parts of it before or after the range are kept as separate entries; see the example in the
     * single-list flow. When vacationToRemove is not in the list, the copy is returned unchanged.
     */
    fun removeTemporaryVacation(
        temporaryVacations: List<RestGetVacation>,
        vacationToRemove: RestGetVacation,
        startDate: LocalDate,
        endDate: LocalDate
    ): List<RestGetVacation> {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val planVacations = temporaryVacations.toMutableList()
        if (planVacations.contains(vacationToRemove)) {
            val ref =
                planVacations[planVacations.indexOf(vacationToRemove)]
            val refStart = LocalDate.parse(ref.begda)
            val refEnd = LocalDate.parse(ref.endda)
            planVacations.remove(vacationToRemove)
            if (startDate != refStart
                || endDate != refEnd) {
                // A positive gap means the range starts after the stored start or ends before the
                // stored end, and only that side keeps a remainder.
                val daysBetweenTempAndActualStart = ChronoUnit.DAYS.between(refStart, startDate)
                val daysBetweenTempAndActualEnd = ChronoUnit.DAYS.between(endDate, refEnd)
                if (daysBetweenTempAndActualStart > 0) {
                    planVacations += ref.copy(
                        begda = dateFormatter.format(refStart),
                        endda = dateFormatter.format(startDate.minusDays(1))
                    )
                }
                if (daysBetweenTempAndActualEnd > 0) {
                    planVacations += ref.copy(
                        begda = dateFormatter.format(endDate.plusDays(1)),
                        endda = dateFormatter.format(refEnd)
                    )
                }
            }
        }
        return planVacations
    }

    /**
     * Sends a single vacation through viewModel.postVacations. Its dates come from
     * vacationToRemove when given, otherwise from the current selection. unpaidVacation must hold
     * a value, or the !! throws NullPointerException.
     */
    private fun postVacation(approver: RestGetApprovers, vacationToRemove: RestGetVacation? = null) {
        val vacStart = if (vacationToRemove != null)
            LocalDate.parse(vacationToRemove.begda) else viewModel.selectionStartDate.value
        val vacEnd = if (vacationToRemove != null)
            LocalDate.parse(vacationToRemove.endda) else viewModel.selectionEndDate.value
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val vacation = RestGetVacation(
            pernr = viewModel.pernMe.toString(),
            begda = vacStart?.format(dateFormatter).toString(),
            endda = vacEnd?.format(dateFormatter).toString(),
            sgStatus = Integer.parseInt("0"),
            subty = if (!viewModel.unpaidVacation.value!!) Integer.parseInt("1")
                else if (viewModel.selectionModeDelete.value == true) vacationToRemove?.subty ?: 203
                else Integer.parseInt(
                StatusTypeVac.unpaidPersg(viewModel.persg)
            ),
            pernrApprove = approver.pernr,
        )

        // The selection is read here, before the doOnSubscribe below resets it. If postVacations
        // returns null, nothing is subscribed and only the panel is hidden.
        viewModel.postVacations(
            vacation,
            viewModel.selectionStartDate.value,
            viewModel.selectionEndDate.value
        )
            ?.doOnSubscribe {
                viewModel.loadingState.postValue(
                    Resource.Loading()
                )
                viewModel.selectionStartDateSubject.onNext(
                    startOfTime()
                )
                viewModel.selectionEndDateSubject.onNext(startOfTime())
            }
            ?.doFinally { }
            ?.map {
                // A non-empty message list is shown joined by newlines; an empty one shows the
                // success toast.
                if (it.isNotEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        it.joinToString("\n"),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Операция выполнена успешно",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            ?.subscribe({
                viewModel.vacationData
            }, {
                // Errors set the error state and are logged; the date panel was already hidden
                // below.
                viewModel.loadingState.postValue(
                    Resource.Error(it.localizedMessage)
                )
                Log.e("vacations", it.localizedMessage)
            })
        // The panel is hidden right away, without waiting for the request to finish.
        binding.dateSelectionLayout.root.visibility = View.GONE
        viewModel.dateSelectionVisible.postValue(View.GONE)
    }

    /**
     * Holds the month header's text view, bound through CalendarMonthHeaderLayoutBinding for the
     * given header view.
     */
    class MonthViewContainer(view: View) : ViewContainer(view) {
        val monthHeaderText: TextView = CalendarMonthHeaderLayoutBinding.bind(view).headerTextView
    }
    companion object {
        /**
         * Computes the required-days state from the selected working days and the temporary plan
         * and cancellation counts. Example: 14 required, 3 working days selected, 5 planned and 2
         * cancelled gives 3 + 5 − 2 = 6 days to plan, which is less than 14, so 8 unplanned days
         * are reported. An unpaid selection makes the requirement 0, so it never reports unplanned
         * days.
         */
        fun setRequiredDaysUI(
            daysSelected: Int,
            workingDaysSelected: Int,
            daysTemporarilyPlannedAnyType: Int,
            daysTemporarilyCancelledAnyType: Int,
            daysRequired: Int,
            selectionUnpaid: Boolean
        ): VacationPlanRequiredDaysState {
            // unpaid selections are not counted against the required days
            val daysRequired = if (selectionUnpaid) 0 else daysRequired
            // Pending cancellations subtract, because they give back days that had counted toward
            // the requirement.
            val daysToPlan = workingDaysSelected + daysTemporarilyPlannedAnyType - daysTemporarilyCancelledAnyType
            val daysNotPlanned = daysToPlan < daysRequired
            return if (daysNotPlanned) {
                // Equal to daysRequired − daysToPlan, so it is always at least 1 in this branch.
                return VacationPlanRequiredDaysState.ThereAreUnplannedDays(
                    unplannedDays = daysRequired - daysTemporarilyPlannedAnyType +
                            daysTemporarilyCancelledAnyType - workingDaysSelected
                )
            } else {
                // Any pending plan or cancellation counts here, even when they cancel out to zero
                // net days.
                if (daysTemporarilyPlannedAnyType + daysTemporarilyCancelledAnyType > 0) {
                    VacationPlanRequiredDaysState.AllRequiredDaysArePlanned.ThereArePlannedDays()
                } else {
                    VacationPlanRequiredDaysState.AllRequiredDaysArePlanned.NoDaysPlannedOrCancelled()
                }
            }
        }
    }

}

/**
 * Re-assigns the current value so that observers are notified again.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
   // Uses setValue, so it must run on the main thread; a LiveData holding no value yet is set to
   // null.
   this.value = this.value
}

/**
 * Saturday or Sunday by ISO day-of-week, whatever the locale's week start.
 */
val LocalDate.isWeekend: Boolean
   get() = dayOfWeek.value == DayOfWeek.SATURDAY.value || dayOfWeek.value == DayOfWeek.SUNDAY.value

/**
 * Inclusive at both ends. begda and endda must be ISO yyyy-MM-dd, or parsing throws.
 */
fun CalendarDay.intersectsWithVacation(vacation: RestGetVacation) = this.date.between(
    vacation.begda.toLocalDate(), vacation.endda.toLocalDate()
)

/**
 * Parses ISO-8601 yyyy-MM-dd only; any other format throws DateTimeParseException.
 */
fun String.toLocalDate() = LocalDate.parse(this)

/**
 * With both bounds non-null and past the initialized threshold, this is an inclusive range check.
 * With one bound null, it compares for equality with the other bound. Both null, or a non-null
 * bound not past the threshold such as startOfTime, gives false.
 */
fun LocalDate.between(
    _local_date_from: LocalDate?, _local_date_to: LocalDate?
): Boolean {
   return if (_local_date_from != null && _local_date_to != null && _local_date_from.initialized && _local_date_to.initialized) {
      this >= _local_date_from && this <= _local_date_to
   } else when {
      _local_date_from == null -> this == _local_date_to
      _local_date_to == null -> this == _local_date_from
      else -> false
   }
}


/**
 * True only for a non-null date strictly before the fixed threshold; null gives false.
 */
val LocalDate?.uninitialized: Boolean
   get() = if (this == null) false else this.isBefore(
       LocalDate.from(
           DateTimeFormatter.ofPattern(
               "dd.MM.yyyy"
           ).parse("24.04.1970")
       )
   )

/**
 * True only for a non-null date strictly after the same threshold. The threshold day itself counts
 * as neither initialized nor uninitialized.
 */
val LocalDate?.initialized: Boolean
   get() = if (this == null) false else this.isAfter(
       LocalDate.from(
           DateTimeFormatter.ofPattern(
               "dd.MM.yyyy"
           ).parse("24.04.1970")
       )
   )

/**
 * Evaluates the same condition as initialized.
 */
val LocalDate?.isSet: Boolean
   get() = if (this == null) false else this.isAfter(
       LocalDate.from(
           DateTimeFormatter.ofPattern(
               "dd.MM.yyyy"
           ).parse("24.04.1970")
       )
   )

/**
 * The "no date selected" marker used for every selection reset. It lies before the threshold, so
 * initialized is false for it, and between treats it as an unusable bound.
 */
fun startOfTime(): LocalDate = LocalDate.from(
    DateTimeFormatter.ofPattern(
        "dd.MM.yyyy"
    ).parse("01.01.0001")
)

/**
 * Compares the on-screen rectangles of two views using their measured sizes, so a view not yet
 * measured has zero size and overlaps nothing. Rect.intersect also shrinks r1 to the overlap,
 * which does not matter here because r1 is local. Rectangles that only touch at an edge do not
 * count as overlapping.
 */
fun doViewsOverlap(view1: View, view2: View): Boolean {
   val location1 = IntArray(2)
   val location2 = IntArray(2)
   view1.getLocationOnScreen(location1)
   view2.getLocationOnScreen(location2)
   val r1 = Rect(location1[0], location1[1], location1[0] + view1.measuredWidth, location1[1] + view1.measuredHeight)
   val r2 = Rect(location2[0], location2[1], location2[0] + view2.measuredWidth, location2[1] + view2.measuredHeight)
   return r1.intersect(r2)
}

/**
 * Russian genitive form of "working day" after a count. 1, 21 and 101 give the singular, 11 and
 * 111 give the plural, and every other last digit gives the plural as well.
 */
fun getPluralOfNumber(number: Int): String = when (number % 10) {
   1 -> if (number % 100 == 11) "рабочих дней" else "рабочего дня"
   else -> "рабочих дней"
}
