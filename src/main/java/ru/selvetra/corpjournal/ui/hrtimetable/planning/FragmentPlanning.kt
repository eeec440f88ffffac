/*
 * Shows four month calendars of planning days that the user selects and then edits or clears
 * through a bottom sheet. onCreateView binds the TimetableViewModel, which is scoped to the
 * activity, builds the bottom sheet wrapper and then the months, and every day shares one click
 * listener. That listener keeps viewModel.selectedDays in sync with the highlighted days and opens
 * the sheet when exactly one day is selected. The sheet's callbacks apply or remove changes
 * through the view model and then clear the selection. loadPlanning asks for data for every shown
 * day, and the results come back through callbacks set in onResume and reset in onDestroyView.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.planning

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import java.util.Calendar
import java.util.NoSuchElementException
import kotlin.math.abs
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentPlanningBinding
import ru.selvetra.corpjournal.ui.hrtimetable.WfmDataHelper
import ru.selvetra.corpjournal.ui.hrtimetable.customview.CustomDay
import ru.selvetra.corpjournal.ui.hrtimetable.customview.CustomMonth
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.PlanningTemplateData
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel
import ru.dranerex.auth.custom_view.DialogTopMessage

class FragmentPlanning : Fragment(), BottomSheetConstraintLayout.BottomSheetListeners {

    lateinit var binding: FragmentPlanningBinding
    lateinit var viewModel: TimetableViewModel
    /**
     * One listener is shared by all day views, and it must be assigned before any month is built.
     */
    lateinit var clickListener: View.OnClickListener

    private var listMonth = listOf<CustomMonth>()
    /**
     * Holds the width of a day cell in pixels, which also serves as the row height when deciding
     * how far to scroll. It starts at 50 and is recomputed from the screen width in initCalendars.
     */
    private var daySize = 50
    private lateinit var bottomSheetConstraintLayout: BottomSheetConstraintLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPlanningBinding.inflate(inflater)
        viewModel = ViewModelProviders.of(requireActivity()).get(TimetableViewModel::class.java)
        binding.viewModel = viewModel
        this.initUiComponent(binding.root)

        // Runs after initUiComponent because the months need the view model for their data.
        initCalendars()

        binding.select.setOnClickListener {
            // Any open sheet is closed before the mode flips. The icon is set from the old state,
            // so leaving edit mode shows ic_select.
            bottomSheetConstraintLayout.cancel()
            if(viewModel.editModeEnabled) (it as ImageView).setImageResource(R.drawable.ic_select)
            else (it as ImageView).setImageResource(R.drawable.ic_select_enabled)
            viewModel.editModeEnabled = !viewModel.editModeEnabled
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // For each loaded item, the loop finds the first month that contains its date and fills
        // that day. Only items with item == 4 carry start and end times; the rest get 0.0 and a
        // false flag.
        viewModel.onLoadedPlanning = {
            bottomSheetConstraintLayout.loadShifts(WfmDataHelper.getShiftsList())
            bottomSheetConstraintLayout.loadComments(WfmDataHelper.getCommentsList())

            for (i in it) {
                for (m in listMonth) {
                    val month = m

                    val day =
                        month.findDayByDate(i.date.toDouble()) ?: continue

                    day.setTime(if(i.item == 4) i.startTime else 0.0,
                        if (i.item == 4) i.endTime else 0.0,
                        i.comment,
                        i.item == 4,
                        i.itemId,
                        i.date.toDouble(),
                        i.itemType)
                    // A status of 3 marks the day with its description. Any other status clears an
                    // earlier error, so reloading removes stale marks.
                    if (i.actualStatus.toInt() == 3) {
                        day.setErrorPlanning(i.actualStatusDescription)
                    } else day.data.error = ""
                    // A date belongs to one month only, so the search stops after the first match.
                    break
                }


            }

            listMonth.forEach { month ->
                month.maxHours =
                    viewModel.contract.monthHours[month.monthIndex].wmMinutesMax / 60
                // Runs after all days are filled. Each month's limit is taken from
                // contract.monthHours at its monthIndex and converted from minutes to hours (9600
                // gives 160), then its hour counter is redrawn.
                month.updateHoursCounter()
            }
        }

        // Errors returned for a save are matched to days by date in the same way, and their text
        // is set on the day.
        viewModel.onLoadedPlanningError = {
            for (i in it) {
                for (m in listMonth) {
                    val month = m

                    val day =
                        month.findDayByDate(i.date.toDouble()) ?: continue
                    day.setErrorPlanning(i.error)
                    break
                }
            }
        }
    }

    /**
     * Collects the dayVariant of every day, month by month, and asks the view model for the
     * planning period. The check lets this be called before onCreateView has run, in which case
     * nothing is requested.
     */
    fun loadPlanning() {
        var list = mutableListOf<Double>()
        listMonth.forEach {
            it.customDays.forEach {
                list.add(it.data.dayVariant)
            }
        }
        if(this::viewModel.isInitialized)
            viewModel.getPlanningPeriod(list)
    }

    private fun initUiComponent(view: View) {
        viewModel = ViewModelProviders.of(requireActivity()).get(TimetableViewModel::class.java)
        binding.viewModel = viewModel

        val planningBottomSheet =
            view.findViewById<View>(R.id.bottom_sheet_timetable_planning)
        // The fragment passes itself as the listener, so the sheet reports shift changes, errors
        // and button clicks back to the methods below.
        bottomSheetConstraintLayout = BottomSheetConstraintLayout(
            planningBottomSheet,
            requireActivity(),
            this,
            binding.bottomPlace
        )
    }

    /**
     * Changing the shift recomputes the allowed time limits shown in the sheet.
     */
    override fun onShiftSelected() {
        setLimits()
    }

    override fun showError(message: String, type: String) {
        var dialog = DialogTopMessage.newInstance(message, type)
        dialog.show(requireActivity().supportFragmentManager, "message")
    }

    /**
     * The view model applies the sheet's values to every selected day. Only when it returns true
     * is the sheet hidden and the selection cleared; otherwise both stay so the user can correct
     * the input.
     */
    override fun onBottomSheetClick(view: View, name: String) {
        when (name) {
            "planning" -> {
                val startTime = bottomSheetConstraintLayout.startTime
                val endTime = bottomSheetConstraintLayout.endTime
                val comment = bottomSheetConstraintLayout.comment
                val activity = bottomSheetConstraintLayout.activity
                val shiftIndex = bottomSheetConstraintLayout.shiftIndex

                val dayVariant = viewModel.applyPlanningChanges(
                    PlanningTemplateData(
                        startTime,
                        endTime,
                        comment,
                        activity,
                        shiftIndex
                    )
                )
                if (dayVariant) {
                    bottomSheetConstraintLayout.hideBottomSheet()
                    deselectAllDays()
                }
            }

            "remove" -> {
                // Day views are cleared only after the view model accepts the removal for the
                // current selection.
                val prepared = viewModel.applyRemovePlanningChanges()
                if (prepared) {
                    for (item in viewModel.selectedDays) {
                        val day = findDayWithDate(item.dayVariant) ?: continue
                        day.removeTime()
                    }
                    deselectAllDays()
                }
            }

            "cancel" -> {
                deselectAllDays()
            }
        }
    }

    private fun initCalendars() {
        val metrics = DisplayMetrics()
        requireActivity().windowManager
            .defaultDisplay.getMetrics(metrics)
        // The width minus a 56 px margin is split into seven columns, so a 1080 px wide screen
        // gives 146.
        daySize = (metrics.widthPixels - 56) / 7

        clickListener = View.OnClickListener {
            // Clicks are ignored while a request is in progress. The clicked view is a child of
            // the CustomDay.
            if (viewModel.progress) return@OnClickListener
            val day = it.parent as CustomDay

            // In edit mode, clicks toggle days in and out of a multi-day selection. The scroll is
            // measured against the last selected day.
            if (viewModel.editModeEnabled) {
                scrollToRow(
                    day,
                    if (viewModel.selectedDays.size > 0) findDayWithDate(viewModel.selectedDays.last().dayVariant) else null
                )

                if (day.isSelectedDay) {
                    day.clearSelect()
                    viewModel.selectedDays.remove(day.data)
                } else {
                    day.select()
                    if (day.data.error.length > 0) {
                        var message = DialogTopMessage.newInstance(day.data.error, "Error")
                        message.show(parentFragmentManager, "1")
                    }
                    viewModel.selectedDays.add(day.data)
                }

                // Unselecting the last remaining day closes the sheet.
                if (viewModel.selectedDays.size == 0) {
                    bottomSheetConstraintLayout.hideBottomSheet()
                }
            } else {
                // Outside edit mode, clicking the day that is already selected only closes the
                // sheet and keeps the selection. Any other day replaces the selection.
                if (day.isSelectedDay) {
                    scrollToRow(day)
                    bottomSheetConstraintLayout.cancel()
                    return@OnClickListener
                }
                scrollToRow(
                    day,
                    if (viewModel.selectedDays.size > 0) findDayWithDate(viewModel.selectedDays.last().dayVariant) else null
                )

                deselectAllDays()
                day.select()
                if (day.data.error.length > 0) {
                    var message = DialogTopMessage.newInstance(day.data.error, "Error")
                    message.show(parentFragmentManager, "1")
                }
                viewModel.selectedDays.add(day.data)
            }

            // The sheet is prefilled from the day only when exactly one day is selected. A value
            // of -1.0 means no time, and times are passed only for planned days that have activity
            // set.
            if (viewModel.selectedDays.size == 1) {
                val day = findDayWithDate(viewModel.selectedDays.first().dayVariant)
                val planned = day.data.planned
                val activity = day.data.activity
                setLimits()

                bottomSheetConstraintLayout.showSheet(
                    if (planned && activity) day.getStartTime() else -1.0,
                    if (planned && activity) day.getEndTime() else -1.0,
                    if (planned) day.data.comment else "",
                    planned || day.data.error.length > 0,
                    planned && activity
                )
            }

            for (item in viewModel.selectedDays) {
                item.planned
            }
        }

        // Builds months at offsets 1 to 4 from the current calendar date.
        listMonth = mutableListOf(initMonth(1), initMonth(2), initMonth(3), initMonth(4))
        for (m in listMonth) binding.cal.addView(m)
    }

    /**
     * calculateLimits may return null, and in that case the sheet keeps its current template.
     */
    private fun setLimits() {
        WfmDataHelper.calculateLimits(
            bottomSheetConstraintLayout.shiftIndex,
            viewModel.contract.shifts
        )?.let { data ->
            bottomSheetConstraintLayout.setSheetTemplateData(data)
        }
    }

    /**
     * Scrolls only when there is no previous day or the distance exceeds two rows. With daySize
     * 146, a distance of 300 px is more than 292, so the view scrolls to targetY - 312 and leaves
     * two rows above the target. The 100 ms delay lets the layout settle first.
     */
    private fun scrollToRow(customDay: CustomDay, lastCustomDay: CustomDay? = null) {
        val targetY = findYPositionInView(binding.layout, customDay)
        val currentY =
            if (lastCustomDay != null) abs(targetY - findYPositionInView(
                binding.layout,
                lastCustomDay
            )) else -1

        if (currentY > daySize * 2 || currentY == -1) {
            binding.scroll.postDelayed({
                binding.scroll.smoothScrollTo(
                    0,
                    targetY - (daySize * 2) - 20
                )
            }, 100)
        }
    }

    private fun findYPositionInView(rootView: View, targetView: View): Int {
        return findYPositionInView(rootView, targetView, 0)
    }

    // Returns the Y offset of targetView relative to rootView, or -1 if it is not a descendant
    private fun findYPositionInView(rootView: View, targetView: View, yCumulative: Int): Int {
        // Views are compared by identity, not equality.
        if (rootView === targetView) return yCumulative

        if (rootView is ViewGroup) {
            val viewGroup = rootView

            val childCount = viewGroup.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val child = viewGroup.getChildAt(i)

                    // child.y is the child's offset inside its parent, translation included, and
                    // it is added to the running total on the way down.
                    val y = yCumulative + child.y.toInt()
                    val viewYPosition = findYPositionInView(child, targetView, y)
                    if (viewYPosition != -1) return viewYPosition
                }
            }
        }

        return -1
    }

    override fun onPause() {
        super.onPause()

        // Closing the sheet on pause stops it from staying open across navigation.
        bottomSheetConstraintLayout.cancel()
    }

    override fun onDestroyView() {
        // The callbacks are replaced with no-ops so that late results don't touch the views of a
        // destroyed layout.
        viewModel.onLoadedPlanning = {}
        viewModel.onLoadedPlanningError = {}
        super.onDestroyView()
    }

    /**
     * Unhighlights the days first and then empties the list, because the loop reads the same list.
     */
    private fun deselectAllDays() {
        for (item in viewModel.selectedDays) {
            val day = findDayWithDate(item.dayVariant) ?: continue
            day.clearSelect()
        }
        viewModel.selectedDays.clear()
    }

    /**
     * Searches every day of every month by exact Double equality. It throws NoSuchElementException
     * when no day matches.
     */
    private fun findDayWithDate(variantDate: Double): CustomDay {
        for (m in listMonth) {
            val month = m
            for (d in month.customDays) {
                if (d.data.dayVariant == variantDate) {
                    return d
                }
            }
        }

        throw NoSuchElementException()
    }

    /**
     * Uses clickListener and daySize, so it must run after initCalendars has set both.
     */
    private fun initMonth(monthAfterCurrent: Int): CustomMonth {
        return CustomMonth(
            requireContext(),
            viewModel.getMonthData(monthAfterCurrent, Calendar.getInstance()),
            clickListener,
            daySize
        )
    }

    companion object {
        fun newInstance() = FragmentPlanning()
    }
}
