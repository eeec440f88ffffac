/*
 * A TimePickerDialog subclass that passes every argument straight to the platform dialog and adds
 * no behaviour.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.customview

import android.app.TimePickerDialog
import android.content.Context

class CustomTimePickerDialog(
    context: Context,
    listener: OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView)
