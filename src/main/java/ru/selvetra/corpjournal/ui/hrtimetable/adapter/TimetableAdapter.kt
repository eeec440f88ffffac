/*
 * Feeds an expandable list where each group row is one AgentDay and its children are that day's
 * State entries. Group rows show the day of month and a weekday abbreviation, in red for Sunday
 * and Saturday. They also show an optional colour dot, a title with the day's time range, and,
 * while collapsed, a summary of activities plus the shift name. Child rows show a state's short
 * name, its time range and a tinted dot. All counts and lookups index into the days list given to
 * the constructor, so group and child positions must be within its bounds.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.AgentDay
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.State

class TimetableAdapter(private var days: List<AgentDay>, private var mContext: Context) : BaseExpandableListAdapter(){

    /**
     * Shared by both row builders. It turns epoch milliseconds into 24-hour hour:minute text in
     * the default time zone, and Locale.ROOT keeps the digits independent of the device language.
     */
    private val formatterHours: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.ROOT)

    override fun getGroup(groupPosition: Int): AgentDay {
        return days[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): State {
        return days[groupPosition].states[childPosition]
    }

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getGroupCount() = days.size

    override fun getChildrenCount(groupPosition: Int) = days[groupPosition].states.size

    override fun hasStableIds() = true

    @SuppressLint("SimpleDateFormat")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // Rows are recycled: a layout is inflated only when the list offers no old view. Every
        // field below is set on each call, so nothing from a previously shown day lingers.
        if (convertView == null) {
            // Inflated without a parent, so the layout root's own layout params are not applied.
            convertView = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_timetable_day, null)
        }

        val day : AgentDay = getGroup(groupPosition)
        // The calendar uses the default time zone, so the day number and weekday follow the
        // device's zone for the epoch millis in startDateTime.
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = day.startDateTime
        val dayNumberTextView = convertView!!.findViewById<TextView>(R.id.day)
        val dayOfWeekTextView = convertView.findViewById<TextView>(R.id.day_of_week)
        val titleTextView = convertView.findViewById<TextView>(R.id.title)
        val activitiesTextView = convertView.findViewById<TextView>(R.id.activities)
        val statusImageView = convertView.findViewById<ImageView>(R.id.status)

        dayNumberTextView.text = calendar[Calendar.DAY_OF_MONTH].toString()
        dayOfWeekTextView.text = getDay(calendar[Calendar.DAY_OF_WEEK])

        // Calendar numbers Sunday as 1 and Saturday as 7, so weekend days turn red. The else
        // branch must restore black because a recycled row may still be red.
        if (calendar[Calendar.DAY_OF_WEEK] == 1 || calendar[Calendar.DAY_OF_WEEK] == 7){
            dayNumberTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_color))
            dayOfWeekTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_color))
        } else {
            dayNumberTextView.setTextColor(ContextCompat.getColor(mContext, R.color.fontBlack))
            dayOfWeekTextView.setTextColor(ContextCompat.getColor(mContext, R.color.fontBlack))
        }

        // day.color is used as a colour resource id, and any value of zero or below hides the dot.
        // INVISIBLE keeps the dot's space in the layout.
        if (day.color > 0){
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.background_white_radius_small_border)
            val color = ContextCompat.getColor(mContext, day.color)
            // Multiplying the white rounded shape by the colour yields a dot in that colour.
            drawable?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            statusImageView.setImageDrawable(drawable)
            statusImageView.visibility = View.VISIBLE
        }else{
            statusImageView.visibility = View.INVISIBLE
        }

        // A paidMinutes of -1, or a day without states, shows only the name. Otherwise the range
        // is appended, so a day from 09:00 to 18:00 reads "name (09:00 - 18:00)".
        if (day.paidMinutes == -1 || day.states.isEmpty()){
            titleTextView.text = day.name
        }else{
            titleTextView.text = "${day.name} (${formatterHours.format(Date(day.startDateTime))} - ${formatterHours.format(Date(day.endDateTime))})"
        }

        // Activities are summarised only while the group is collapsed. An expanded group shows its
        // children instead and keeps just the shift name, if any.
        var activities = ""
        activitiesTextView.text = ""
        activitiesTextView.visibility = View.VISIBLE
        if (!isExpanded && day.activities.isNotEmpty()){
            activities = day.activities.first()
            // Starts from the first activity and appends each later one whose text does not
            // already occur in the joined string. So ["A", "B", "A"] gives "A, B", and the first
            // entry itself is never added twice.
            day.activities.forEach { activity ->
                if (!activities.contains(activity)){
                    activities += ", $activity"
                }
            }
        }
        val shiftName = day.shiftName
        // The " - " separator is added only when both parts exist. For example, "A, B" with shift
        // "Night" gives "A, B - Night", an empty summary gives just "Night", and a null or blank
        // shift leaves the summary as it is.
        activitiesTextView.text = if (!shiftName.isNullOrBlank()) {
            activities.plus(if (activities.isNotBlank()) {
                " - "
            } else {
                ""
            })
                    .plus(shiftName)
        } else {
            activities
        }

        return convertView
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // Same recycling as the group row; the title and dot are rewritten on every call.
        if (convertView == null) {
            convertView = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_timetable_state, null)
        }

        val state : State = getChild(groupPosition, childPosition)
        val statusImageView = convertView!!.findViewById<ImageView>(R.id.status)
        val titleTextView = convertView.findViewById<TextView>(R.id.title)

        titleTextView.text = "${state.shortName} (${formatterHours.format(Date(state.startDateTime))} - ${formatterHours.format(Date(state.endDateTime))})"
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.background_white_radius_small_border)
        // A state's dot is always shown, with state.color taken as a colour resource id and
        // applied to the white shape by multiplication.
        val color = ContextCompat.getColor(mContext, state.color)
        drawable?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        statusImageView.setImageDrawable(drawable)

        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    // Short weekday name for a Calendar.DAY_OF_WEEK value
    private fun getDay(dayOfWeek: Int): String {
        return when(dayOfWeek) {
            1 -> "Вс"
            2 -> "Пн"
            3 -> "Вт"
            4 -> "Ср"
            5 -> "Чт"
            6 -> "Пт"
            7 -> "Сб"
            else -> ""
        }
    }
}
