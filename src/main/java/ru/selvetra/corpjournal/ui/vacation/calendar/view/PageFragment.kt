/*
 * Shows one year of a vacation calendar built from per-month grids and colours days by vacation
 * status and holidays. The year comes from the fragment arguments. On every resume the fragment
 * re-inits the activity-scoped PageViewModel and observes its vacation response. A success
 * response lazily inflates the calendar stub, writes day numbers, paints vacation ranges, then
 * recolours holidays from GanttUtil's stream. An error response inflates an error stub instead.
 * Month views are found by tag "monthN", and day cells by the string of their slot index, where
 * slot = first-day slot from getDayOfWeekCalendar + day - 1.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView
import ru.selvetra.corpjournal.ui.vacation.base.network.Response
import ru.selvetra.corpjournal.ui.vacation.base.network.Status
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.calendar.customview.MonthView
import ru.selvetra.corpjournal.ui.vacation.calendar.model.VacationCalendarModel
import ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel.PageViewModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.view.GanttActivity

class PageFragment : Fragment() {

    companion object{
        const val YEAR = "year"

        /**
         * The year is stored in the arguments Bundle, so it is restored when the framework
         * recreates the fragment; init reads it back with default 0.
         */
        fun newInstance(yearType: Int): PageFragment {
            val pageFragment = PageFragment()
            val bundle = Bundle()
            bundle.putInt(YEAR,yearType)
            pageFragment.arguments = bundle
            return pageFragment
        }
    }

    /**
     * Holds the holiday subscriptions made on each success; it is cleared in onDestroyView.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var  viewModel: PageViewModel
    /**
     * Root inflated from fragment_viewstub; the month views and progress bar are looked up inside
     * it.
     */
    private var viewCalendar: View? = null
    private var year = 0
    /**
     * Each ViewStub/View pair stays null until its first success or error; the inflated view is
     * then kept, because a ViewStub can inflate only once.
     */
    private var mViewStubSuccess: ViewStub? = null
    private var mErrorViewStub: ViewStub? = null
    private var mViewSuccess: View? = null
    private var mViewTextError: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewCalendar = inflater.inflate(R.layout.fragment_viewstub,container, false)
        init()
        return viewCalendar
    }

    private fun init(){
        val component = (requireActivity().application as App).getMainComponent()
        // The ViewModel is scoped to the activity, so every PageFragment in the activity gets the
        // same PageViewModel instance; it is injected each time a view is created.
        viewModel = ViewModelProviders.of(requireActivity()).get(PageViewModel::class.java)
        component.inject(viewModel)
        year = requireArguments().getInt(YEAR, 0)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the page re-inits the view model with this
        // fragment's year and observes the load again, bound to the view lifecycle.
        viewModel.init(year)
        initVacationMe()

    }

    private fun initVacationMe() {
        viewModel.loadVacationMe().observe(viewLifecycleOwner,{
            processResponse(it)
        })
    }

    private fun processResponse(vacationResponse: Response<List<VacationCalendarModel>>) {
        when(vacationResponse.status){
            Status.SUCCESS ->{
                mErrorViewStub?.visibility = View.GONE
                mViewStubSuccess?.visibility = View.VISIBLE
                // The null check makes inflation happen once; later successes reuse mViewSuccess.
                if (mViewSuccess == null) {
                    mViewStubSuccess = view?.findViewById(R.id.fragmentViewStub)
                    mViewStubSuccess?.layoutResource = R.layout.fragment_calendar
                    mViewSuccess = mViewStubSuccess?.inflate()
                }
                // The order matters: initDayCalendar rewrites numbers and clears backgrounds, so
                // it must run before vacation ranges and holidays are painted or it would wipe
                // them.
                initDayCalendar()
                for (month in vacationResponse.data.orEmpty()){
                    // Each item is a month number string plus optional begin/end days and a status
                    // code that picks the colour in setCalHoliday.
                    initMonth(month!!.monthBegda, month.dayBegda, month.dayEndda, month.sgStatus)
                }
                initCalendarHoliday()
                // Only when year is 11 are the months before GanttUtil.monthBeg() greyed out.
                if (year == 11){
                    initMonthInActive()
                }
                requireView().findViewById<ProgressBar>(R.id.inflateProgressbar).visibility = View.INVISIBLE
            }
            Status.ERROR ->{
                // The message is shown in the error layout and also recorded as a non-fatal
                // exception.
                errorLoadCalendar(vacationResponse.message)
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(vacationResponse.message))
            }
            Status.LOADING ->{
                requireView().findViewById<ProgressBar>(R.id.inflateProgressbar).visibility = View.VISIBLE

            }
        }

    }

    private fun initCalendarHoliday(){
        // Holiday items are handled on the main thread; items whose day is an empty string are
        // skipped, and a stream error is logged and shown as a toast.
        val subscribe = GanttUtil.getColorCalendarHoliday()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it?.day != ""){
                    initColorCalendarHoliday(it!!.month, it.day)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(it.message))
                Toast.makeText(context, "Ошибка загрузки праздников", Toast.LENGTH_SHORT).show()
            })
        compositeDisposable.add(subscribe)
    }

    /**
     * Greys months 1 through monthBeg - 1. For example, monthBeg 4 greys months 1, 2 and 3. If a
     * month view is missing, the whole method returns and later months stay untouched.
     */
    private fun initMonthInActive(){
        val monthBeg = GanttUtil.monthBeg()
        var countM = 1
        val monthEnd = monthBeg - 1
        while (countM <= monthEnd) {
            // This recolours the first view under viewCalendar whose tag equals the month number.
            viewCalendar?.findViewWithTag<TextView>(countM.toString())?.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.fontGreyInActive
            ))
            viewCalendar?.findViewWithTag<MonthView>("month$countM") ?: return
            // Children of the month's calendar layout from index 7 on are greyed if they are
            // TextViews; children before index 7 keep their colour.
            for (day in 7 until (viewCalendar?.findViewWithTag<MonthView>("month$countM")?.findViewById<ConstraintLayout>(R.id.calendar)!!.childCount)+1){
                if (viewCalendar?.findViewWithTag<MonthView>("month$countM")?.findViewById<ConstraintLayout>(R.id.calendar)!!.getChildAt(day) is TextView) {
                    val textView = viewCalendar?.findViewWithTag<MonthView>("month$countM")?.findViewById<ConstraintLayout>(R.id.calendar)!!.getChildAt(day) as TextView
                    textView.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.fontGreyInActive
                    ))
                }
            }
            countM++
        }
    }


    private fun errorLoadCalendar(message: String?) {
        // Hides the calendar stub, inflates the error layout once, then fills in the message and
        // hides the progress bar.
        mViewStubSuccess?.visibility = View.GONE
        if (mViewTextError == null) {
            mErrorViewStub = view?.findViewById(R.id.errorViewStub)
            mErrorViewStub?.layoutResource = R.layout.empty_vacation
            mViewTextError = mErrorViewStub?.inflate()
        }
        mViewTextError!!.findViewById<RobotoTextView>(R.id.text_error).text = message
        requireView().findViewById<ProgressBar>(R.id.inflateProgressbar).visibility = View.INVISIBLE
    }



    private fun initMonth(monthStr: String, dayBeginStr: String?, dayEndStr: String?, sgStatus: Int){
        // When isSingleYear is true, the month just before monthBeg is left unpainted.
        if(GanttUtil.isSingleYear() && monthStr.toInt() == GanttUtil.monthBeg() - 1){
            return
        }
        // monthStr is 1-based; m is the 0-based index used by GanttUtil and getView.
        val m = monthStr.toInt() - 1
        val month = getView(m) ?: return
        // A null begin or end day skips the month entirely. Zero means "open" on that side.
        val dayBegin = dayBeginStr?.toInt() ?: return
        val dayEnd = dayEndStr?.toInt() ?: return
        var dayOfWeek  = GanttUtil.getDayOfWeekCalendar(m)
        val countDay = GanttUtil.getCountDay(m)
        for (i in 1..countDay){
            when {
                // Example with a 30-day month: begin 10 and end 0 paints days 10..30, begin 0 and
                // end 5 paints 1..5, and both 0 paints the whole month.
                dayBegin != 0 && dayEnd != 0 -> if (i in dayBegin..dayEnd) {
                    setCalHoliday(dayOfWeek, month, sgStatus)
                }
                dayBegin != 0 && dayEnd == 0 -> {
                    if (i >= dayBegin) {
                        setCalHoliday(dayOfWeek, month, sgStatus)
                    }
                }
                dayBegin == 0 && dayEnd != 0 -> {
                    if (i <= dayEnd) {
                        setCalHoliday(dayOfWeek, month, sgStatus)
                    }
                }
                dayBegin == 0 && dayEnd == 0 -> {
                    setCalHoliday(dayOfWeek, month, sgStatus)
                }

            }
            // The slot advances with the day, so day i always lands in slot start + i - 1.
            dayOfWeek += 1
        }
    }

    private fun initColorCalendarHoliday(m: Int, dayStr: String?) {
        // m is passed to getView as a 0-based index.
        val view = getView(m) ?: return
        val day = dayStr?.toInt() ?: return
        val dayOfWeek = GanttUtil.getDayOfWeekCalendar(m)
        // Example: first-day slot 3 and day 5 give slot 3 - 1 + 5 = 7, the same slot getCalItem
        // wrote day 5 into.
        val dayIndex = dayOfWeek - 1 + day
        // Status 6 changes only the text colour, so any vacation background already painted on
        // that day stays visible.
        setCalHoliday(dayIndex, view, 6)
    }

    //задание цветов для календаря
    private fun setCalHoliday(dayOfWeek: Int, view: View, sgStatus: Int) {
        // Statuses 0, 1, 5 and 9 set a background and 6 sets red text; any other status leaves the
        // cell unchanged.
        when(sgStatus){
            0 -> {
                view.findViewWithTag<TextView>(dayOfWeek.toString())
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.holiday_yellow_trans))
            }
            1 -> {
                view.findViewWithTag<TextView>(dayOfWeek.toString())
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.holiday_active))
            }
            5 -> {
                view.findViewWithTag<TextView>(dayOfWeek.toString())
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.fontWhite))
            }
            6 -> {
                view.findViewWithTag<TextView>(dayOfWeek.toString())
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.red_low))
            }
            9 -> {
                view.findViewWithTag<TextView>(dayOfWeek.toString())
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.accent_paid))
            }
        }
    }

    private fun getView(m: Int): View?{
        // Month tags are 1-based, so index 0 looks up "month1".
        val month = m + 1
        val monthBeg = GanttUtil.monthBeg()
        val monthView = "month$month"
        val viewCal = viewCalendar?.findViewWithTag<View>(monthView) ?: return null
        // Each call replaces the month's click listener. m is 0-based and monthBeg is 1-based, so
        // m >= monthBeg - 1 means "from monthBeg on". Earlier months only show a toast, unless
        // isSingleYear is true or year is 12.
        viewCal.setOnClickListener {
            if (!GanttUtil.isSingleYear()){
                when {
                    year == 12 -> {
                        GanttActivity.open(requireContext(), m, year)
                    }
                    // Example: with monthBeg 4, m 3 (April) and later months open the chart.
                    m >= monthBeg - 1 -> {
                        GanttActivity.open(requireContext(), m, year)
                    }
                    else -> {
                        Toast.makeText(context, "Неактивный месяц", Toast.LENGTH_SHORT).show()
                    }
                }

            }else{
                GanttActivity.open(requireContext(), m, year)
            }
        }
        return viewCal


    }

    private fun initDayCalendar() {
        // Covers all twelve month indices; months whose view is not found are skipped.
        for (m in 0..11) {
            val monthView = getView(m) ?: continue
            getCalItem(m, monthView)
        }
    }

    private fun getCalItem(m: Int, view: View) {
        // Day i of the month goes into slot first-day slot + i - 1.
        var dayOfWeek = GanttUtil.getDayOfWeekCalendar(m)
        val countDay = GanttUtil.getCountDay(m)
        for (i in 1..countDay) {
            setItemCal(dayOfWeek, i, view)
            dayOfWeek++
        }
    }

    //запись на нужный день в месяце
    @SuppressLint("SetTextI18n")
    private fun setItemCal(dayOfWeek: Int, i: Int, view: View) {
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.calendar)
        constraintLayout.findViewWithTag<TextView>(dayOfWeek.toString()).text = i.toString()
        // Clearing the background removes vacation colours left from an earlier response before
        // the months are repainted.
        constraintLayout.findViewWithTag<TextView>(dayOfWeek.toString()).background = null

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the subscriptions but keeps the container usable, since the fragment can
        // create a new view later.
        compositeDisposable.clear()
    }


}
