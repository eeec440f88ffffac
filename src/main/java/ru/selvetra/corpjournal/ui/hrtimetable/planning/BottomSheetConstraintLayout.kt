/*
 * Drives a bottom-sheet form for planning one entry: it wraps an already inflated sheet view and
 * its BottomSheetBehavior, wires the view's buttons, radio choices, two spinners and two time
 * fields, and reports user actions through BottomSheetListeners. A caller sets limits with
 * setSheetTemplateData and fills the spinners with loadComments and loadShifts, then opens the
 * form with showSheet. Start and end times are held as text in "HH:mm" form and turned back into
 * fractions of a variant date whenever they are read. Picked times are checked against limits
 * before they are accepted, and a new start time also moves the end time.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.planning

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import java.text.SimpleDateFormat
import java.util.Locale
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.hrtimetable.VariantDate
import ru.selvetra.corpjournal.ui.hrtimetable.customview.CustomTimePickerDialog
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.WfmPlanningLimits

/**
 * The UI is the passed view, not this layout itself; bottomPlace is shown and hidden together with
 * the sheet.
 */
class BottomSheetConstraintLayout(
    view: View,
    context: Context,
    private val bottomSheetListeners: BottomSheetListeners,
    private val bottomPlace: View
) : ConstraintLayout(context), OnItemSelectedListener {

    /**
     * Clicks are reported with the names "cancel", "remove" and "planning"; only cancel and remove
     * also close the sheet.
     */
    interface BottomSheetListeners {
        fun onBottomSheetClick(view: View, name: String)

        fun onShiftSelected()

        fun showError(message: String, type: String)
    }

    private lateinit var bottomSheetCallback: BottomSheetCallback
    private val formatter = SimpleDateFormat("HH:mm", Locale.ROOT)

    /**
     * Replaced by setSheetTemplateData; showSheet and the time pickers read it for defaults and
     * range checks.
     */
    var limits: WfmPlanningLimits = WfmPlanningLimits()
    var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private lateinit var btnCancel: TextView
    private lateinit var btnPlanning: TextView
    private lateinit var btnRemove: AppCompatButton
    private lateinit var startTimeView: TextView
    private lateinit var endTimeView: TextView
    private lateinit var timeLayout: LinearLayout
    private lateinit var radioDayOff: RadioButton
    private lateinit var radioActivity: RadioButton
    private lateinit var radioWork: RadioGroup
    private lateinit var dropdownComments: Spinner
    private lateinit var dropdownShifts: Spinner
    private lateinit var commentEditText: EditText
    private lateinit var comments: List<String>
    private lateinit var shifts: List<String>

    init {
        // The view must be a ConstraintLayout that carries a BottomSheetBehavior, or the cast or
        // BottomSheetBehavior.from throws.
        bottomSheetBehavior = BottomSheetBehavior.from(view as ConstraintLayout)
        btnCancel = view.findViewById(R.id.btnCancel)
        btnPlanning = view.findViewById(R.id.btnPlanning)
        btnRemove = view.findViewById(R.id.btnRemove)
        startTimeView = view.findViewById(R.id.startTimeEdit)
        endTimeView = view.findViewById(R.id.endTimeEdit)
        timeLayout = view.findViewById(R.id.timeLayout)
        radioDayOff = view.findViewById(R.id.radioDayOff)
        radioActivity = view.findViewById(R.id.radioActivity)
        radioWork = view.findViewById(R.id.radioWork)
        dropdownComments = view.findViewById(R.id.dropdownComments)
        dropdownShifts = view.findViewById(R.id.dropdownShifts)
        commentEditText = view.findViewById(R.id.comment)

        // Choosing day off hides the start and end time row; choosing activity shows it again.
        radioDayOff.setOnClickListener {
            timeLayout.visibility = GONE
        }
        radioActivity.setOnClickListener {
            timeLayout.visibility = VISIBLE
        }

        btnCancel.setOnClickListener {
            bottomSheetListeners.onBottomSheetClick(it, "cancel")
            hideBottomSheet()
        }
        // Each picker opens at the time currently shown in its field; the flags tell the picker
        // which check to apply.
        startTimeView.setOnClickListener { v ->
            showTimePicker(v as TextView, startTimeView.text.toString(), true)
        }
        endTimeView.setOnClickListener { v ->
            showTimePicker(v as TextView, endTimeView.text.toString(), false, true)
        }
        btnRemove.setOnClickListener {
            bottomSheetListeners.onBottomSheetClick(it, "remove")
            hideBottomSheet()
        }
        btnPlanning.setOnClickListener { bottomSheetListeners.onBottomSheetClick(it, "planning") }

        bottomSheetCallback = object : BottomSheetCallback() {
            // Keeps the sheet expanded while it is shown: any settled state snaps back to expanded.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState > BottomSheetBehavior.STATE_DRAGGING) {
                    // Posting defers the state change until after this callback returns; settling,
                    // collapsed and hidden all have higher state numbers than dragging.
                    bottomSheet.post { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    }

    fun setSheetTemplateData(limits: WfmPlanningLimits) {
        this.limits = limits
    }

    fun showSheet(
        startTime: Double,
        endTime: Double,
        comment: String,
        removable: Boolean,
        activity: Boolean,
    ) {
        // A start of zero or less falls back to limits.startTimeMin.
        val stDefault = if (startTime > 0.0) startTime else limits.startTimeMin
        this.startTime = stDefault
        // Duration in minutes is endDurationMin if positive, else endDurationMax if positive, else
        // 0; e.g. 480 becomes 28,800,000 ms before variantDay.
        val timeDuration = if (limits.endDurationMin > 0) {
            limits.endDurationMin
        } else if (limits.endDurationMax > 0) {
            limits.endDurationMax
        } else {
            0
        }
        // this.startTime is read back through its getter, so the end is based on the start as
        // shown in "HH:mm", not on the raw argument.
        val edDefault = if (endTime > 0.0) endTime else this.startTime + VariantDate.variantDay(timeDuration * 1_000 * 60L)

        this.endTime = edDefault
        this.comment = comment
        this.removable = removable
        this.activity = activity

        showBottomSheet()
    }

    /**
     * Must run before a comment is picked, since onItemSelected indexes the lateinit comments
     * list.
     */
    fun loadComments(list: List<String>) {
        this.comments = list
        dropdownComments.adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            this.comments
        )
        dropdownComments.onItemSelectedListener = this
    }

    fun loadShifts(list: List<String>) {
        this.shifts = list
        dropdownShifts.adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            this.shifts
        )
        dropdownShifts.onItemSelectedListener = this
    }

    // Time of day as the fractional part of a variant date.
    var startTime: Double = 0.0
        get() {
            // Reads the shown text rather than the stored field; the non-null assertion throws if
            // the text does not parse as "HH:mm".
            val date = formatter.parse(startTimeView.text.toString())!!
            val variant = VariantDate.variant(date.time)
            return variant - variant.toInt()
        }
        set(value) {
            field = value
            startTimeView.text = formatter.format(VariantDate.dateDay(value))
        }

    var endTime: Double = 0.0
        get() {
            val date = formatter.parse(endTimeView.text.toString())!!
            val variant = VariantDate.variant(date.time)
            return variant - variant.toInt()
        }
        set(value) {
            field = value
            endTimeView.text = formatter.format(VariantDate.dateDay(value))
        }

    /**
     * Stays -1 until the user picks an item in the shift spinner.
     */
    var shiftIndex: Int = -1

    var comment: String = ""
        get() {
            // Returns what is currently typed, including edits made after the setter ran.
            return commentEditText.text.toString()
        }
        set(value) {
            field = value
            commentEditText.setText(value)
        }

    private var removable: Boolean = false
        get() {
            return radioActivity.isChecked
        }
        set(value) {
            field = value
            // The remove button is visible only for entries opened as removable, and
            // hideBottomSheet hides it again.
            btnRemove.visibility = if (value) VISIBLE else GONE
        }

    var activity: Boolean = true
        get() {
            return radioActivity.isChecked
        }
        set(value) {
            field = value
            // RadioGroup.check does not fire the buttons' click listeners, so callOnClick is
            // needed to bring the time row's visibility in line with the choice.
            radioWork.check(if (value) radioActivity.id else radioDayOff.id)
            if (field) radioActivity.callOnClick() else radioDayOff.callOnClick()
        }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        // Both spinners share this listener, so the spinner is told apart by its view id.
        when (parent.id) {
            dropdownComments.id -> {
                commentEditText.setText(comments[pos])
            }

            dropdownShifts.id -> {
                // The index is stored before the listener is told, so onShiftSelected can read
                // shiftIndex.
                shiftIndex = pos
                bottomSheetListeners.onShiftSelected()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    fun cancel() {
        // Goes through the cancel button so the listener gets "cancel" and the sheet closes just
        // as on a tap.
        btnCancel.callOnClick()
    }

    private fun showBottomSheet() {
        // The state is set before the callback is attached, so this expansion does not pass
        // through the snap-back logic.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.setBottomSheetCallback(bottomSheetCallback)
        bottomPlace.visibility = VISIBLE
    }

    fun hideBottomSheet() {
        btnRemove.visibility = GONE
        // The callback is removed first; otherwise the collapsed state, numbered above dragging,
        // would be snapped back to expanded.
        bottomSheetBehavior?.setBottomSheetCallback(null)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomPlace.visibility = GONE
        hideKeyboard()
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the comment field's window token, as it is the only text input on the sheet.
        imm.hideSoftInputFromWindow(commentEditText.windowToken, 0)
    }

    private fun showTimePicker(
        v: TextView,
        time: String,
        st: Boolean = false,
        et: Boolean = false,
    ) {
        // Splits the shown "HH:mm" text; this hour and minute open the dialog and are put back
        // when a choice is rejected.
        val data = time.split(":")
        val timeHour = data[0].toInt()
        val timeMinute = data[1].toInt()

        CustomTimePickerDialog(
            context,
            { timePicker, hour, minute ->
                val selectedTime = "$hour:" + if (minute < 10) "0$minute" else "$minute"

                // A start time within the start limits is accepted, and the end is then reset to
                // start plus the default duration, dropping any end chosen before.
                if (st) {
                    val date = formatter.parse(selectedTime)!!
                    val variant = VariantDate.variant(date.time)
                    val variantTime = variant - variant.toInt()
                    // The range check is inclusive at both ends and compares time-of-day
                    // minutes.
                    val startTimeLimit = VariantDate.minutes(variantTime) in
                        VariantDate.minutes(limits.startTimeMin)..VariantDate.minutes(limits.startTimeMax)
                    if (startTimeLimit) {
                        v.text = selectedTime
                        val timeDuration = if (limits.endDurationMin > 0) {
                            limits.endDurationMin
                        } else if (limits.endDurationMax > 0) {
                            limits.endDurationMax
                        } else {
                            0
                        }
                        // startTime is read from the text set just above, so the new end follows
                        // the accepted start.
                        endTime = startTime + VariantDate.variantDay(timeDuration * 1_000 * 60L)
                    } else {
                        timePicker.currentHour = timeHour
                        timePicker.currentMinute = timeMinute
                        bottomSheetListeners.showError("Указанное время не соответствует условиям контракта", "Warning")
                    }
                } else if (et) {
                    val date = formatter.parse(selectedTime)!!
                    val variant = VariantDate.variant(date.time)
                    val variantTime = variant - variant.toInt()
                    // The gap from the shown start to the chosen end is turned from seconds into
                    // minutes and must lie within endDurationMin..endDurationMax inclusive; e.g.
                    // with 480..600, a gap of 540 minutes is accepted and 660 is rejected.
                    val difference = VariantDate.getDifferenceInSecondsFromVariants(variantTime, startTime).div(60)
                    val endTimeLimit = difference in limits.endDurationMin..limits.endDurationMax
                    if (endTimeLimit) {
                        v.text = selectedTime
                    } else {
                        timePicker.currentHour = timeHour
                        timePicker.currentMinute = timeMinute
                        bottomSheetListeners.showError("Указанное время не соответствует условиям контракта", "Warning")
                    }
                }
            },
            timeHour,
            timeMinute,
            true
        ).apply {
            // The title ends in the word for start or end, chosen by the same flags as the range
            // check.
            setTitle("Выберите время " + when {
                st -> "начала"
                et -> "окончания"
                else -> ""
            })
            show()
        }
    }
}
