/*
 * Date picker dialog that passes the chosen date to its target fragment only when it is not before
 * the Gantt start date. Any earlier pick is reported as invalid instead. Callers must set a target
 * implementing NoticeDatePicker and call getPlanDate before the dialog is created. Months are
 * zero-based inside the class and in its callbacks, as Calendar and DatePickerDialog expect.
 * Incoming and FormatDate months are one-based.
 */
package ru.selvetra.corpjournal.ui.vacation.infovacation.calc

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

import ru.selvetra.corpjournal.ui.vacation.base.model.FormatDate
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var year: Int = 0
    private var month: Int = 0
    private var dayOfMonth: Int = 0
    private var mListener: NoticeDatePicker? = null

    interface NoticeDatePicker {
        fun onDateSet(year: Int, month: Int, dayOfMonth: Int)
        fun onDateInValid()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target of another type is rethrown as ClassCastException with an explanatory message.
        mListener = try {
            targetFragment as NoticeDatePicker
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement NoticeDatePicker")
        }
    }

    /**
     * Year 0 means no date has been chosen yet, so the Gantt end date seeds the picker. Otherwise
     * the given strings are parsed, and a month of "3" becomes 2.
     */
    fun getPlanDate(year: Int, month: String?, dayOfMonth: String?) {
        if(year == 0) {
            val endDate : FormatDate = GanttUtil.getEndDate()
            this.dayOfMonth = endDate.day
            this.month = endDate.month - 1
            this.year = endDate.year
        }else {
            this.dayOfMonth = dayOfMonth!!.toInt()
            this.month = month!!.toInt() - 1
            this.year = year
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return DatePickerDialog(requireActivity(), this, year, month, dayOfMonth)
    }

    override fun onDateSet(dr: DatePicker, year: Int, month: Int, dayOfMonth: Int) {

        // Both calendars keep the current time of day, and aCal is created first. Picking exactly
        // the start date therefore leaves aCal not after bCal, and the pick is accepted.
        val aCal = Calendar.getInstance()
        val startGantt = GanttUtil.getStartDate()
        aCal[startGantt.year, startGantt.month - 1] = startGantt.day

        val bCal = Calendar.getInstance()
        bCal[year, month] = dayOfMonth
        // Only dates not before the Gantt start date are accepted
        if (!aCal.after(bCal)) {
            // The month is passed on zero-based, as the dialog reported it.
            mListener?.onDateSet(year, month, dayOfMonth)
        } else {
            mListener?.onDateInValid()
        }
    }


}
