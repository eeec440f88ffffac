/*
 * Shows the vacation calendar screen. It loads HR period data through the view model and copies
 * the result into the shared UtilVacationData fields. It then builds a pager from the view model's
 * pages, attaches tabs to it and jumps to the tab for the current year. If the period bounds come
 * back empty or the request fails, an error view is inflated from a stub instead.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.CalendarActivityBinding
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel.CalendarViewModel

class CalendarActivity : AppCompatActivity() {

    private lateinit var viewModel: CalendarViewModel
    private lateinit var binding: CalendarActivityBinding

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calendar_activity)
        init()

        // init must run first because viewModel is lateinit. The subscription is cleared in
        // onDestroy so its callbacks do not touch a destroyed screen.
        this.compositeDisposable.add(viewModel.initGetDataHR().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { it ->
                if (it.endmn.isNotEmpty() && it.begmn.isNotEmpty()) {

                    // begmn is not stored as received but is recalculated with curDate through
                    // GanttUtil. CalendarService.getVacationMe later reads begmn and endmn from
                    // these shared fields.
                    UtilVacationData.begmn = GanttUtil.compareAndCalculateBegmn(it.curDate, it.begmn)
                    UtilVacationData.endmn = it.endmn
                    UtilVacationData.curDate = it.curDate
                    UtilVacationData.planDate = it.planDate
                    UtilVacationData.sogDate = it.sogDate
                    UtilVacationData.holidays = it.holidays

                    // The pager comes before the tabs because setup attaches the tabs to the
                    // pager. Tab selection comes last because it needs the tabs to exist.
                    initPager()
                    initTabs()
                    openCurrentYearTab()
                } else showError("Не удалось получить данные")
            },
            {
                showError("Ошибка доступа")

                // Only the message is wrapped, so the recorded exception carries this call site's
                // stack trace rather than the original one.
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(it.message))
            }))
    }

    /**
     * The safe calls make this do nothing when no ViewStub is found under the id, for example
     * after an earlier inflation removed the stub from the layout.
     */
    private fun showError(textError: String){
        (findViewById<View>(R.id.error_view_stub_calendar) as ViewStub?)?.setLayoutResource(R.layout.empty_vacation)
        val inflated = (findViewById<View>(R.id.error_view_stub_calendar) as ViewStub?)?.inflate()
        inflated?.findViewById<TextView>(R.id.text_error)?.text = textError

    }

    /**
     * Selects the first tab whose name contains the current year as a string. With no tabs or no
     * match, the pager keeps its current page.
     */
    private fun openCurrentYearTab(){
        if (binding.tabs.tabs.size == 0) return
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        for ((index, item)  in binding.tabs.tabs.withIndex())
        {
            if (item.tab.name.contains(year)) {
                binding.pager.currentItem = index
                break
            }
        }
    }

    private fun init() {
        (application as App).getMainComponent().apply {
            viewModel = ViewModelProviders.of(this@CalendarActivity)[CalendarViewModel::class.java]
            inject(viewModel)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.calendar_activity)
        binding.viewModel = viewModel
        binding.backButton.setOnClickListener { finish() }
    }


    private fun initTabs() {
        binding.tabs.setup(binding.pager, null, null)
        binding.tabs.setTabs(this.viewModel.arrayTab())
    }

    private fun initPager() {
        val pagerAdapter = PagerAdapter(supportFragmentManager)
        // viewModel.init runs before the adapter is attached, because the adapter reads
        // viewModel.pages for both the count and the items.
        viewModel.init()
        binding.pager.adapter = pagerAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    private inner class PagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Only the visible page is resumed. A page whose fragment is null throws here.
         */
        override fun getItem(index: Int): Fragment = this@CalendarActivity.viewModel.pages[index].fragment!!
        override fun getCount(): Int = this@CalendarActivity.viewModel.pages.size
    }

    companion object {
        fun display(context: Context) {
            val intent = Intent(context, CalendarActivity::class.java)
            // NEW_TASK lets the activity start from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


}
