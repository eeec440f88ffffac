/*
 * Collects the choices for an employment document (payment, vacation, copy count and document
 * type) as bindable state, checks them and builds an EmploymentDataRequest. The init block wires
 * two checkboxes, the vacation-period spinner and two date fields to this handler's fields.
 * Setting vacationPeriodsObject derives the spinner's display strings. onShowMessage must be
 * assigned before onClickVacationType runs. verifyData must return empty before getData, which
 * relies on the selected period index and copy position.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.work

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.databinding.Bindable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.databinding.FragmentDocumentsWorkBinding
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.work.EmploymentDataRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.ItemVacation
import ru.selvetra.corpjournal.utils.BindingObservable

class DocumentsWorkHandler(private val binding: FragmentDocumentsWorkBinding, context: Context): BindingObservable(),
    AdapterView.OnItemSelectedListener {

    /**
     * Takes a message text and a title. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onShowMessage: (String, String) -> Unit

    @get:Bindable
    var withPayment = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.withPayment)
        }

    @get:Bindable
    var withVacation = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.withVacation)
        }

    /**
     * Stays -1 until the spinner reports a position inside vacationPeriods. verifyData and getData
     * read it for vacation type 1.
     */
    private var vacationSelectedIndex = -1
    /**
     * Set by the date picker in yyyy-MM-dd form. An empty value means no date was picked, which
     * verifyData rejects for vacation type 2.
     */
    private var vacation2Start = ""
    private var vacation2End = ""

    @Bindable
    val countCopies = listOf(1, 2, 3, 4, 5)

    @get:Bindable
    var vacationType = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.vacationType)
        }

    var vacationPeriodsObject: List<ItemVacation> = listOf()
    set(value) {
        field = value
        // Each period becomes "vakBeg - vakEnd" in the same order, so index i here matches index i
        // in vacationPeriodsObject. getData relies on that match.
        val periods: MutableList<String> = mutableListOf()
        for (item in value) {
            periods.add(item.vakBeg + " - " + item.vakEnd)
        }
        // Assigning through the vacationPeriods setter fires notifyPropertyChanged, so the bound
        // spinner receives the new list.
        vacationPeriods = periods
    }

    @Bindable
    var vacationPeriods: List<String> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.vacationPeriods)
        }

    @get:Bindable
    var documentType = 2
        set(value) {
            field = value
            notifyPropertyChanged(BR.documentType)
        }

    init {
        binding.withPayment.setOnCheckedChangeListener { _, isChecked ->
            withPayment = isChecked
        }
        binding.withVacation.setOnCheckedChangeListener { _, isChecked ->
            withVacation = isChecked
            // With no known periods, type 1 cannot be used, so checking the box switches to the
            // hand-picked dates of type 2.
            if (vacationPeriods.isEmpty()) {
                vacationType = 2
            }
        }
        // This handler receives the spinner's selections through onItemSelected.
        binding.vacationPeriodsSelectSpinner.onItemSelectedListener = this

        binding.vacation2SelectStart.setOnClickListener {
            showTimePicker(context, it as TextView, true)
        }
        binding.vacation2SelectEnd.setOnClickListener {
            showTimePicker(context, it as TextView, false)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position past the end of vacationPeriods leaves vacationSelectedIndex unchanged.
        if (vacationPeriods.size > position) {
            vacationSelectedIndex = position
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Opens a DatePickerDialog on today's date. The picked date is written to the clicked TextView
     * and, based on isStart, to vacation2Start or vacation2End.
     */
    private fun showTimePicker(context: Context, view: TextView, isStart: Boolean) {
        val dialog = DatePickerDialog(context, { _, year, month, dayOfMonth ->
            val monthCurrent = month + 1
            var monthString = monthCurrent.toString()
            if (monthCurrent < 10) {
                monthString = "0$monthCurrent"
            }

            var dayString = dayOfMonth.toString()
            if (dayOfMonth < 10) {
                dayString = "0$dayOfMonth"
            }

            val date = "$year-$monthString-$dayString"
            view.text = date
            if (isStart) {
                vacation2Start = date
            } else {
                vacation2End = date
            }
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        dialog.setTitle("Выберите дату ${if (isStart) "начала" else "окончания"} отпуска")
        dialog.show()
    }

    fun onClickVacationType(index: Int) {
        // Type 1 selects one of the employee's existing periods, so with none the user is warned
        // and type 2 is set.
        if (index == 1 && vacationPeriods.isEmpty()) {
            onShowMessage("У сотрудника отсутствуют отпуска", "Warning")
            vacationType = 2
        } else {
            vacationType = index
        }
    }

    fun onClickDocumentType(index: Int) {
        documentType = index
    }

    fun verifyData(): String {
        var checkError = ""

        // Vacation checks return their message at once, so a vacation error is reported before a
        // missing copy count.
        if (withVacation) {
            when (vacationType) {
                1 -> {
                    if (vacationPeriodsObject.isEmpty()) {
                        return "Отсутствуют периоды отпуска"
                    } else if (vacationSelectedIndex < 0) {
                        return "Не выбран период отпуска"
                    }
                }
                2 -> {
                    if (vacation2Start.isEmpty() || vacation2End.isEmpty()) {
                        return "Не выбран период отпуска"
                    } else {
                        checkError = checkVacationDate(vacation2Start, vacation2End)
                        if (checkError.isNotEmpty()) {
                            return checkError
                        }
                    }
                }
            }
        }

        if (documentType == 1 && binding.spinnerCount.selectedItemPosition < 0) {
            checkError = "Не выбрано количество копий"
        }

        return checkError
    }

    /**
     * Returns an empty string when start is on or before end. Equal dates pass because Date.after
     * is strict. A null parse result produces a message naming the start or the end.
     */
    private fun checkVacationDate(start: String, end: String): String {
        var checkErrorDate = ""

        // Same pattern as the dates written by the date picker
        val simpleDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        simpleDate.parse(start)?.let { startDate ->
            simpleDate.parse(end)?.let { endDate ->
                if (startDate.after(endDate)) {
                    checkErrorDate = "Дата начала периода не должна быть больше даты окончания периода"
                }
            } ?: run {
                checkErrorDate = "Не удалось определить дату окончания периода"
            }
        } ?: run {
            checkErrorDate = "Не удалось определить дату начала периода"
        }

        return checkErrorDate
    }

    fun getData(): EmploymentDataRequest {
        val currentDate = Calendar.getInstance()

        val monthCurrent: Int = currentDate.get(Calendar.MONTH) + 1
        var monthString = monthCurrent.toString()
        if (monthCurrent < 10) {
            monthString = "0$monthCurrent"
        }

        val dayCurrent: Int = currentDate.get(Calendar.DAY_OF_MONTH)
        var dayString = dayCurrent.toString()
        if (dayCurrent < 10) {
            dayString = "0$dayCurrent"
        }

        // Maps the two checkbox flags to one of the companion codes. Both flags unchecked gives
        // CW_TYPE_NONE.
        val typeCw: Int = if (withPayment && withVacation) {
            CW_TYPE_BOTH
        } else if (withPayment && !withVacation) {
            CW_TYPE_PAYMENT
        } else if (!withPayment && withVacation) {
            CW_TYPE_VACATION
        } else {
            CW_TYPE_NONE
        }

        // Only document type 1 reads the copy spinner, and other types send 1. The date is today's
        // date, built in the same yyyy-MM-dd form as above.
        val data = EmploymentDataRequest(if (documentType == 1) countCopies[binding.spinnerCount.selectedItemPosition] else 1,
            "${currentDate.get(Calendar.YEAR)}-$monthString-$dayString",
            documentType)

        if (withVacation) {
            when (vacationType) {
                1 -> {
                    // verifyData has checked that vacationSelectedIndex is not negative. The index
                    // lines up with the spinner because both lists come from the
                    // vacationPeriodsObject setter.
                    data.vacation = ItemVacation(vacationPeriodsObject[vacationSelectedIndex].vakBeg,
                            vacationPeriodsObject[vacationSelectedIndex].vakEnd)
                }
                2 -> {
                    data.vacation = ItemVacation(vacation2Start, vacation2End)
                }
            }
        }

        // typeCw depends only on the two checkboxes, not on vacationType.
        data.typeCw = typeCw

        return data
    }

    companion object {
        private const val CW_TYPE_NONE = 0
        private const val CW_TYPE_PAYMENT = 1
        private const val CW_TYPE_VACATION = 2
        private const val CW_TYPE_BOTH = 5
    }
}
