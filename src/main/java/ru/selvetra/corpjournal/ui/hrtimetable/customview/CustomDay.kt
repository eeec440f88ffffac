/*
 * Shows one calendar cell for a single day, and keeps that day's planning state in a PlanningDay
 * object. The secondary constructor stores the day number, weekend flag and date value, then
 * inflates the layout. setTime marks the day planned, shows the start and end times, and shrinks
 * the day number toward the upper left. removeTime undoes all of that and clears the data. The
 * background comes from the data: selection first, then an error text, a planned activity, a
 * planned non-activity, or nothing planned. Times live only as HH:mm label text and are read back
 * by parsing that text through VariantDate.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.customview

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Locale

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.hrtimetable.VariantDate
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.PlanningDay

class CustomDay(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * A value of 0 marks a padding cell: init leaves its text empty and removes its background.
     */
    var day = 0
    private lateinit var dayView: TextView
    private lateinit var timeStartView: TextView
    private lateinit var timeEndView: TextView

    // Getter renamed so it does not clash with View.getParent()
    @get:JvmName("getParent_2")
    lateinit var parent: FrameLayout
    /**
     * Set only by the secondary constructor; init uses it to draw the number in the dark red
     * color.
     */
    private var isDayOff = false

    var isSelectedDay = false
    var month = 0
    /**
     * Read by clearSelect to pick the background, and by CustomMonth for hour totals and date
     * lookup.
     */
    val data = PlanningDay()

    private val selectColor = R.drawable.background_yellow_radiu_small_border
    private val darkRedColor = R.color.dark_red_color
    private val normalColor = R.drawable.background_grey_radiu_small_border
    private val dayOffColor = R.drawable.background_green_radius_small_border
    private val errorColor = R.drawable.background_red_radius_small_border
    private val activityColor = R.drawable.background_blue_radius_small_border

    private var startTime = 0.0
    private var endTime = 0.0

    /**
     * Locale.ROOT keeps the digits and separator the same on every device, so parse reads back
     * exactly what format wrote.
     */
    private val formatter = SimpleDateFormat("HH:mm", Locale.ROOT)
    private lateinit var timeLayout: LinearLayout

    /**
     * The result comes from the visible label, not from startTime. An empty label, as left by
     * setStartTime(0.0), gives 0.0, and so does a parse that returns null.
     */
    fun getStartTime() = if (timeStartView.text.toString().isNotEmpty()) {
        val date = formatter.parse(timeStartView.text.toString())
        if (date != null) VariantDate.variant(date.time) else 0.0
    } else 0.0

    fun setStartTime(value: Double) {
        startTime = value
        // 0.0 means no time; it shows as an empty label, so getStartTime returns 0.0 again.
        timeStartView.text = if (value == 0.0) {
            ""
        } else {
            formatter.format(VariantDate.dateDay(value))
        }
    }

    fun getEndTime() = if (timeEndView.text.toString().isNotEmpty()) {
        val date = formatter.parse(timeEndView.text.toString())
        if (date != null) VariantDate.variant(date.time) else 0.0
    } else 0.0

    fun setEndTime(value: Double) {
        endTime = value
        timeEndView.text = if (value == 0.0) {
            ""
        } else {
            formatter.format(VariantDate.dateDay(value))
        }
    }

    /**
     * Reads day and isDayOff, so it must run after they are assigned. Only the secondary
     * constructor calls it, so the lateinit views are set only on that path.
     */
    private fun init(context: Context) {
        val view = inflate(context, R.layout.custom_day, this)
        dayView = view.findViewById(R.id.day)
        parent = view.findViewById(R.id.parent)
        timeLayout = view.findViewById(R.id.timeLayout)
        timeStartView = view.findViewById(R.id.timeStart)
        timeEndView = view.findViewById(R.id.timeEnd)
        if (day > 0) {
            dayView.text = day.toString()
            if (isDayOff) dayView.setTextColor(resources.getColor(darkRedColor))
        } else {
            dayView.text = ""
            parent.background = null
        }

    }

    /**
     * The primary constructor runs first with null attrs, so data and formatter exist before init.
     * The variant becomes data.dayVariant, which CustomMonth.findDayByDate matches against.
     */
    constructor(context: Context, day: Int, isDayOff: Boolean, variant: Int) : this(
        context,
        null,
        0
    ) {
        this.day = day
        this.isDayOff = isDayOff
        data.dayVariant = variant.toDouble()
        init(context)
    }

    /**
     * Changes only the background and the flag; clearSelect later rebuilds the background from
     * data.
     */
    fun select() {
        parent.setBackgroundResource(selectColor)
        isSelectedDay = true
    }

    fun clearSelect() {
        parent.setBackgroundResource(
            if (data.error.isNotEmpty()) {
                errorColor
            } else {
                if (data.planned) {
                    if (data.activity) activityColor else dayOffColor
                } else {
                    normalColor
                }
            }
        )
        isSelectedDay = false
    }

    /**
     * setTime leaves data.error untouched, so a later clearSelect still shows errorColor if an
     * error was set. The time layout is made visible at alpha 0, and the delayed fade then takes
     * it to alpha 1.
     */
    fun setTime(
        start: Double = 0.0, end: Double = 0.0,
        comment: String, activity: Boolean,
        itemId: Int, dayVariant: Double,
        shiftId: Int
    ) {
        setStartTime(start)
        setEndTime(end)
        data.planned = true
        data.activity = activity
        data.itemId = itemId
        data.dayVariant = dayVariant
        data.shiftId = shiftId
        data.comment = comment
        startMoveAnimation(dayView)
        startAlphaAnimation(this.timeLayout)
        timeLayout.apply {
            alpha = 0f
            visibility = VISIBLE
        }
        parent.setBackgroundResource(if (activity) activityColor else dayOffColor)
    }

    /**
     * Planned state and times stay as they are. Only the error text and background change, and
     * clearSelect keeps showing the error until data.error is empty.
     */
    fun setErrorPlanning(e: String) {
        data.error = e
        parent.setBackgroundResource(errorColor)
    }

    /**
     * clearSelect runs after clearData, so the background reflects the emptied data; it also
     * resets isSelectedDay.
     */
    fun removeTime() {
        cancelMoveAnimation(dayView)
        timeLayout.visibility = GONE
        setStartTime(0.0)
        setEndTime(0.0)
        data.clearData()
        clearSelect()
    }

    /**
     * translationX and translationY are in pixels: the number moves 34 px up and left and scales
     * to 60 %, in 200 ms. The typeface is set on dayView, not on the view argument.
     */
    private fun startMoveAnimation(view: View) {
        val propertyValuesHolderX = PropertyValuesHolder.ofFloat("translationX", -34f)
        val propertyValuesHolderY = PropertyValuesHolder.ofFloat("translationY", -34f)
        val propertyValuesHolderScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.6f)
        val propertyValuesHolderScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.6f)
        dayView.typeface = Typeface.DEFAULT_BOLD
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            propertyValuesHolderX,
            propertyValuesHolderY,
            propertyValuesHolderScaleX,
            propertyValuesHolderScaleY
        )
        animator.duration = 200
        animator.start()
    }

    /**
     * A 100 ms delay plus a 100 ms fade ends together with the 200 ms move animation.
     */
    private fun startAlphaAnimation(view: View) {
        val propertyValuesHolderAlpha = PropertyValuesHolder.ofFloat("alpha", 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, propertyValuesHolderAlpha)
        animator.duration = 100
        animator.startDelay = 100
        animator.start()
    }

    /**
     * Returns the number to zero offset, full scale and normal weight, the exact reverse of
     * startMoveAnimation.
     */
    private fun cancelMoveAnimation(view: View) {
        val propertyValuesHolderX = PropertyValuesHolder.ofFloat("translationX", 0f)
        val propertyValuesHolderY = PropertyValuesHolder.ofFloat("translationY", 0f)
        val propertyValuesHolderScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f)
        val propertyValuesHolderScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f)
        dayView.typeface = Typeface.DEFAULT
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            propertyValuesHolderX,
            propertyValuesHolderY,
            propertyValuesHolderScaleX,
            propertyValuesHolderScaleY
        )
        animator.duration = 200
        animator.start()
    }
}
