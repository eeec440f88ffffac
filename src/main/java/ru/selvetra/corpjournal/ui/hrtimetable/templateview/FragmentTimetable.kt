/*
 * Shows the timetable as a horizontal pager of week pages, with a date-range header and arrow
 * buttons. initPager walks a Calendar from the first day of the previous month to the end of the
 * following month and cuts that span into Monday-to-Sunday Period objects. It creates one
 * FragmentTimetableTemplate per period in the shared fragments list, which the inner adapter
 * serves directly. setDate reads the period back from the selected page to update the header.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.templateview

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentTimetableBinding
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.Period
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel

class FragmentTimetable : Fragment() {
    lateinit var viewPager: ViewPager
    lateinit var date: TextView
    lateinit var binding: FragmentTimetableBinding
    private lateinit var leftArrow: ImageView
    private lateinit var rightArrow: ImageView
    private lateinit var pagerAdapter: SampleFragmentPagerAdapter
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    private val listWeeks: MutableList<Period> = mutableListOf()
    /**
     * Upper bound for the last week; a week that would run past this moment is cut short.
     */
    private var perLastDay: Date? = null
    private var cal = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimetableBinding.inflate(inflater)
        val viewModel = ViewModelProviders.of(requireActivity())[TimetableViewModel::class.java]
        binding.viewModel = viewModel
        binding.planning.setOnClickListener {
            viewModel.openPlanning.invoke()
        }
        val view = binding.root
        initUiComponent(view)
        initPager()
        return binding.root
    }

    private fun initUiComponent(view: View) {
        viewPager = view.findViewById(R.id.viewPager2)
        date = view.findViewById(R.id.date)
        leftArrow = view.findViewById(R.id.left_arrow)
        rightArrow = view.findViewById(R.id.right_arrow)
        leftArrow.setOnClickListener {
            // The arrows move one page with animation and do nothing at either end.
            if (viewPager.currentItem > 0)
                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        }
        rightArrow.setOnClickListener {
            if (viewPager.currentItem < viewPager.childCount - 1)
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
    }

    private fun initPager() {
        listWeeks.clear()
        fragments.clear()

        // Computes perLastDay: from now at 23:59, go two months ahead, take the first of that
        // month and step back two days. This lands on the second-to-last day of the following
        // month; for example, in March it gives the second-to-last day of April.
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.add(Calendar.MONTH, 2)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.add(Calendar.DAY_OF_WEEK, -2)

        perLastDay = cal.time

        cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.clear(Calendar.MINUTE)
        cal.clear(Calendar.SECOND)
        cal.clear(Calendar.MILLISECOND)

        val curMonth = cal.get(Calendar.MONTH)
        // Months are zero-based, so the window wraps: in January the previous month is 11, and in
        // December the following month is 0.
        val perLastMonth = if (curMonth == 0) 11 else curMonth - 1
        val followingMonth = if (curMonth == 11) 0 else curMonth + 1

        // Relies on Calendar leniency: in January the month becomes -1, which resolves to December
        // of the previous year. Together with day 1, this gives midnight on the first day of the
        // previous month.
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1)
        cal.set(Calendar.DAY_OF_MONTH, 1)

        val startDate = cal.time

        val period = Period(startDate, null)

        // The first period ends on the next Sunday (DAY_OF_WEEK 1) at 23:59. The day advances
        // before the check, so a start day that is already a Sunday yields a period ending a week
        // later.
        while (period.end == null) {
            cal.add(Calendar.DAY_OF_WEEK, 1)
            if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
                cal.set(Calendar.HOUR_OF_DAY, 23)
                cal.set(Calendar.MINUTE, 59)
                period.end = cal.time
                break
            }
        }

        listWeeks.add(period)

        // Walks on day by day from that Sunday and stops at the first day outside the three-month
        // window; each Monday (DAY_OF_WEEK 2) opens a new period.
        while (true) {
            cal.add(Calendar.DAY_OF_WEEK, 1)
            if (cal.get(Calendar.MONTH) != perLastMonth &&
                cal.get(Calendar.MONTH) != curMonth &&
                cal.get(Calendar.MONTH) != followingMonth
            ) {
                break
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
                //start Week
                cal.set(Calendar.HOUR_OF_DAY, 0)
                // Resets the 23:59 time left by the previous period so the week starts at 00:00.
                cal.set(Calendar.MINUTE, 0)
                val startDate = cal.time

                val p = Period(startDate, null)

                while (p.end == null) {
                    cal.add(Calendar.DAY_OF_WEEK, 1)
                    // A week ends at 23:59 on Sunday, or earlier on the first day whose midnight
                    // is past perLastDay, which is the last day of the following month. This means
                    // the final week can be shorter.
                    if (cal.get(Calendar.DAY_OF_WEEK) == 1 || cal.time.after(perLastDay)) {
                        cal.set(Calendar.HOUR_OF_DAY, 23)
                        cal.set(Calendar.MINUTE, 59)
                        p.end = cal.time
                        break
                    }
                }
                listWeeks.add(p)
            }
        }

        cal = Calendar.getInstance()

        var item = 0
        var currentItem = 0
        for (p in listWeeks) {
            fragments.add(FragmentTimetableTemplate.newInstance(p))
            // Both comparisons are strict, so a moment exactly on a boundary matches no period. If
            // nothing matches, page 0 stays selected.
            if (cal.time.before(p.end) && cal.time.after(p.start)) {
                currentItem = item
            }
            item++
        }

        pagerAdapter =
            SampleFragmentPagerAdapter(childFragmentManager)
        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = pagerAdapter.count

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setDate(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        viewPager.setCurrentItem(currentItem, false)
    }

    /**
     * Takes the period from the already-created fragment at that index. The non-null assertions
     * hold because initPager sets both start and end on every Period before adding it.
     */
    fun setDate(indexPage: Int) {
        val pagerAdapter = viewPager.adapter as SampleFragmentPagerAdapter
        val fragment = pagerAdapter.getItem(indexPage)
        val period = (fragment as FragmentTimetableTemplate).period
        val sDate = formatter.format(period.start!!.time) + " - " + formatter.format(period.end!!.time)
        date.text = sDate

        val calDate = Calendar.getInstance()

        // Bold marks the week that contains the present moment, using the same strict test as
        // initPager.
        if (calDate.time.before(period.end) && calDate.time.after(period.start)) {
            date.setTypeface(null, Typeface.BOLD)
        } else {
            date.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * As an inner class, it reads the outer fragments list directly. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    private inner class SampleFragmentPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return null
        }
    }

    companion object {
        fun newInstance(): FragmentTimetable = FragmentTimetable()
    }
}
