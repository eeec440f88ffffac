/*
 * Shows the timetable days of one Period in a list, with a placeholder and message when there is
 * nothing to show or loading fails. The period arrives through the fragment arguments and is read
 * in the overridden setArguments, so it is set before any load runs. Data comes from the
 * TimetableViewModel owned by the hosting TimetableActivity. loadData runs on every resume and on
 * swipe-to-refresh, and each subscription goes into a CompositeDisposable that is cleared when the
 * fragment is destroyed.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.templateview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentTimetableTemplateBinding
import ru.selvetra.corpjournal.ui.hrtimetable.adapter.TimetableAdapter
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.Period
import ru.selvetra.corpjournal.ui.hrtimetable.view.TimetableActivity
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel

class FragmentTimetableTemplate: Fragment() {
    lateinit var timetableViewModel: TimetableViewModel
    lateinit var binding : FragmentTimetableTemplateBinding
    /**
     * Filled by setArguments; if it was never set, loadData throws
     * UninitializedPropertyAccessException when it reads period.start.
     */
    lateinit var period: Period
    lateinit var adapter: TimetableAdapter
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Assigning template.arguments goes through the overridden setArguments, so period is
        // already set when this returns.
        fun newInstance(period: Period): FragmentTimetableTemplate {
            val template = FragmentTimetableTemplate()
            val bundle = Bundle()
            bundle.putParcelable("period", period)
            template.arguments = bundle
            return template
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requires the host to be TimetableActivity; any other activity makes this cast throw
        // ClassCastException.
        timetableViewModel = (activity as TimetableActivity).timetableViewModel
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timetable_template, container, false)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once, and the separate progress view shows the load
            // instead.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.placeholder.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE
            loadData()
        }

        return binding.root
    }

    fun loadData() {
        // Returns with no visible change when detached or when either bound is missing, so a
        // progress view made visible by a refresh stays visible.
        if (activity == null)
            return
        if (period.start == null)
            return
        if (period.end == null)
            return
        // The view model receives the .time values of both bounds; results are handled on the main
        // thread because they change views.
        val disposable = timetableViewModel.loadData(period.start!!.time, period.end!!.time)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    binding.progress.visibility = View.INVISIBLE
                    // A null or empty result is shown as the empty placeholder, not as an empty
                    // list.
                    if (it != null && !it.isEmpty()){
                        binding.placeholder.visibility = View.INVISIBLE
                        binding.listDays.visibility = View.VISIBLE
                        val adapter = TimetableAdapter(it, requireActivity())
                        binding.listDays.setAdapter(adapter)
                    } else {
                        binding.placeholder.visibility = View.VISIBLE
                        binding.listDays.visibility = View.INVISIBLE
                        binding.message.text = "Здесь пока ничего нет"
                    }
                },
                {
                    binding.progress.visibility = View.INVISIBLE
                    // A NullPointerException counts as "no data" and is not reported; any other
                    // error is sent to Crashlytics as a RuntimeException that carries only its
                    // message.
                    val message = if (it is NullPointerException) "Здесь пока ничего нет"
                    else {
                        val e = java.lang.RuntimeException(it.message)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        "Не удалось загрузить данные"
                    }

                    // The error placeholder appears only when no rows are shown, so a failed
                    // refresh leaves an earlier list on screen.
                    if (binding.listDays.adapter == null || binding.listDays.adapter.count <= 0) {
                        binding.placeholder.visibility = View.VISIBLE
                        binding.listDays.visibility = View.INVISIBLE
                        binding.message.text = message
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * If args is null, period stays unset; a bundle without "period" makes the !! throw.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (args == null)
            return
        period = args.getParcelable("period")!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any load still running; clear, unlike dispose, leaves the container able to
        // take new subscriptions.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the list is refreshed whenever the fragment becomes active
        // again.
        loadData()
    }
}
