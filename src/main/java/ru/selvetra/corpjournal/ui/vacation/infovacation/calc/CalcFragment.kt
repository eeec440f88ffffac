/*
 * Shows a dialog where the user picks a date and sees two limit texts, by day and by hour,
 * calculated for it. onAttach inflates the view and obtains and injects the CalcViewModel, so both
 * exist before onCreateDialog hands the view to the alert. Tapping the date opens
 * DatePickerFragment with this fragment as its target. Its callbacks either store the date in the
 * view model and reload the limits, or show a toast and reopen the picker. Each load runs on the
 * IO scheduler, updates the views on the main thread and is tracked in a disposable container that
 * onDestroy clears.
 */
package ru.selvetra.corpjournal.ui.vacation.infovacation.calc

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.infovacation.viewmodel.CalcViewModel

class CalcFragment : DialogFragment(), DatePickerFragment.NoticeDatePicker {

    private lateinit var viewCalc: View
    private lateinit var progressBar: ProgressBar
    private lateinit var viewModel: CalcViewModel
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent is null because the view is placed inside the AlertDialog rather than a
        // fragment container.
        viewCalc = requireActivity().layoutInflater.inflate(R.layout.calc_dialog, null)
        // Scoped to this fragment, so the chosen date is kept across configuration changes.
        viewModel = ViewModelProviders.of(this).get(CalcViewModel::class.java)
        (requireActivity().application as App).getMainComponent().inject(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(viewCalc)
            .setCancelable(false)
        viewCalc.findViewById<TextView>(R.id.dateText).setOnClickListener {
            showDatePickerDialog()
        }
        builder.setTitle("Данные по отпуску")
            .setNegativeButton("Закрыть") { dialog, id -> dismiss() }
        return builder.create()
    }


    override fun onResume() {
        super.onResume()
        // progressBar must be set here before onDateSet can run, since the picker only opens after
        // the dialog is resumed.
        progressBar = viewCalc.findViewById(ru.dranerex.auth.R.id.progressBar)
        // The plan date is requested only once UtilVacationData is initialized. The date text and
        // limits are refreshed on every resume.
        if (UtilVacationData.isInitialized) {
            viewModel.getPlanDate()
        }
        showSelectDate()
        loadCalculateLimit()
    }

    private fun showDatePickerDialog() {
        val newFragment = DatePickerFragment()
        // A year of 0 makes the picker fall back to the Gantt end date.
        newFragment.getPlanDate(viewModel.year, viewModel.month.toString(), viewModel.dayOfMonth)
        newFragment.setTargetFragment(this, 0)
        newFragment.show(parentFragmentManager, "datePicker")
    }

    override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        viewModel.setDate(year, month, dayOfMonth)
        showSelectDate()
        // The spinner is shown only for reloads after a pick. Both the success and error paths
        // hide it.
        progressBar.visibility = View.VISIBLE
        loadCalculateLimit()
    }

    override fun onDateInValid() {
        Toast.makeText(context, "Выберите дату после ${GanttUtil.getStartDateParse()}", Toast.LENGTH_SHORT).show()
        showDatePickerDialog()
    }

    private fun loadCalculateLimit() {
        val textLimitDay: TextView = viewCalc.findViewById(R.id.textLimitDay)
        val textLimitHour: TextView = viewCalc.findViewById(R.id.textLimitHour)
        viewModel.loadCalculateLimit()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressBar.visibility = View.GONE
                textLimitDay.text = it.first
                textLimitHour.text = it.second
            }, {
                // On error the old limit texts stay as they were.
                progressBar.visibility = View.GONE
            }).also {
                compositeDisposable.add(it)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing drops pending loads, so their callbacks stop touching the view after
        // destruction.
        compositeDisposable.clear()
    }

    private fun showSelectDate() {
        val dateText: TextView = viewCalc.findViewById(R.id.dateText)
        dateText.text = viewModel.getDate()
    }

}
