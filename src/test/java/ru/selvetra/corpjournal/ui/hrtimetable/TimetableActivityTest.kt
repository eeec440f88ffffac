package ru.selvetra.corpjournal.ui.hrtimetable

import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.dranerex.auth.custom_view.DialogTopMessage
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.hrtimetable.auth.DialogAuthTimetable
import ru.selvetra.corpjournal.ui.hrtimetable.customview.CustomDay
import ru.selvetra.corpjournal.ui.hrtimetable.customview.CustomMonth
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.response.ShiftInfo
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.PlanningTemplateData
import ru.selvetra.corpjournal.ui.hrtimetable.planning.FragmentPlanning
import ru.selvetra.corpjournal.ui.hrtimetable.templateview.FragmentTimetable
import ru.selvetra.corpjournal.ui.hrtimetable.view.TimetableActivity
import ru.selvetra.corpjournal.utils.PrefsUtil
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TimetableActivityTest {

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn()
    }

    private fun open(): TimetableActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TimetableActivity::class.java).putExtra("title", "Расписание")
        val activity = Robolectric.buildActivity(TimetableActivity::class.java, intent).setup().get()
        TestServer.idle()
        return activity
    }

    private fun dialog(a: TimetableActivity) = a.supportFragmentManager.findFragmentByTag("auth_timetable") as DialogAuthTimetable?

    /** Signs in to WFM through the dialog; waits until the timetable pager is up or the dialog shows a message. */
    private fun signInWfm(a: TimetableActivity, login: String = "ivanov", password: String = "wfm-2024") {
        val d = dialog(a)!!
        d.binding.login.setText(login)
        d.binding.password.setText(password)
        d.binding.btnOk.performClick()
        TestServer.idle { a.timetableViewModel.hasContract || a.timetableViewModel.message.isNotEmpty() }
    }

    private fun storedSignIn(login: String = "ivanov") {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        PrefsUtil.setWFMLogin(ctx, login)
        PrefsUtil.setWFMBase64(ctx, WfmDataHelper.createBase64(login, "wfm-2024"))
        assertEquals(login, PrefsUtil.getWFMLogin(ctx))
    }

    private fun currentWeek(a: TimetableActivity): View =
        a.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager2).let { pager ->
            (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(pager.currentItem).requireView()
        }

    private fun planning(a: TimetableActivity): FragmentPlanning {
        planningIcon(a).performClick()
        val fragment = a.timetableViewModel.pages[0].fragment as FragmentPlanning
        TestServer.idle { !a.timetableViewModel.progress && fragment.binding.cal.childCount == 4 }
        return fragment
    }

    private fun planningIcon(a: TimetableActivity) =
        (a.timetableViewModel.pages[2].fragment as FragmentTimetable).binding.planning

    private fun months(f: FragmentPlanning) = (0 until f.binding.cal.childCount).map { f.binding.cal.getChildAt(it) as CustomMonth }

    private fun tap(day: CustomDay) {
        day.parent.performClick()
        TestServer.idle()
    }

    private fun save(a: TimetableActivity, f: FragmentPlanning) {
        f.requireView().findViewById<View>(R.id.btnPlanning).performClick()
        TestServer.idle(until = { !a.timetableViewModel.progress })
        TestServer.idleFor(300)
        TestServer.idle(until = { !a.timetableViewModel.progress })
    }

    private fun topMessage(a: TimetableActivity, tag: String) =
        a.supportFragmentManager.findFragmentByTag(tag) as DialogTopMessage?

    // ---- job 1: WFM sign-in

    @Test
    fun signInThroughTheDialogPicksTheLatestAgentAndStoresCredentials() {
        val a = open()
        assertTrue(dialog(a)!!.isAdded)
        signInWfm(a)
        assertNull(dialog(a))
        assertEquals(40, a.timetableViewModel.agent.agentId) // ivanov has agents 12 and 40: the highest wins
        assertEquals("ivanov", PrefsUtil.getWFMLogin(a))
        assertEquals(WfmDataHelper.createBase64("ivanov", "wfm-2024"), PrefsUtil.getWFMBase64(a))
        // job 2: the contract is loaded and the planning icon shows
        TestServer.idle()
        assertEquals(View.VISIBLE, planningIcon(a).visibility)
        assertEquals(listOf("Дневная", "Вечерняя"), WfmDataHelper.getShiftsList())
    }

    @Test
    fun badCredentialsShowTheMessageAndClosingTheDialogClosesTheScreen() {
        val a = open()
        signInWfm(a, password = "wrong")
        assertTrue(a.timetableViewModel.message.startsWith("Ошибка авторизации"))
        assertEquals(a.timetableViewModel.message, dialog(a)!!.binding.message.text.toString())
        assertFalse(a.timetableViewModel.authorized)
        dialog(a)!!.dismiss()
        TestServer.idle()
        assertTrue(a.isFinishing)
    }

    // ---- job 3: weekly timetable

    @Test
    fun storedCredentialsShowTheWeekAndArrowsMoveBetweenWeeks() {
        storedSignIn()
        val a = open()
        TestServer.idle { a.timetableViewModel.hasContract }
        assertEquals("", a.timetableViewModel.message)
        assertNull(dialog(a))
        TestServer.idle { currentWeek(a).findViewById<ExpandableListView>(R.id.list_days).adapter != null }
        val list = currentWeek(a).findViewById<ExpandableListView>(R.id.list_days)
        val titles = (0 until list.expandableListAdapter.groupCount).map {
            list.expandableListAdapter.getGroupView(it, false, null, list).findViewById<TextView>(R.id.title).text.toString()
        }
        assertEquals(7, titles.size)
        assertTrue(titles.toString(), titles.contains("Рабочий день (09:00 - 18:00)"))
        assertEquals(listOf("Выходной", "Выходной"), titles.takeLast(2)) // Saturday and Sunday
        val lunch = list.expandableListAdapter.getChildView(titles.indexOf("Рабочий день (09:00 - 18:00)"), 1, false, null, list)
        assertEquals("Обед (13:00 - 14:00)", lunch.findViewById<TextView>(R.id.title).text.toString())

        val date = a.findViewById<TextView>(R.id.date).text.toString()
        a.findViewById<View>(R.id.right_arrow).performClick()
        TestServer.idle { currentWeek(a).findViewById<ExpandableListView>(R.id.list_days).adapter != null }
        assertNotEquals(date, a.findViewById<TextView>(R.id.date).text.toString())
        assertEquals(7, currentWeek(a).findViewById<ExpandableListView>(R.id.list_days).expandableListAdapter.groupCount)
        a.findViewById<View>(R.id.left_arrow).performClick()
        TestServer.idle()
        assertEquals(date, a.findViewById<TextView>(R.id.date).text.toString())
    }

    // ---- job 4: status legend

    @Test
    fun infoShowsTheStatusLegend() {
        storedSignIn()
        val a = open()
        a.findViewById<View>(R.id.info).performClick()
        TestServer.idle()
        val list = a.timetableViewModel.pages[1].fragment!!.requireView().findViewById<RecyclerView>(R.id.list)
        assertEquals(1, a.binding.viewPager.currentItem)
        assertEquals(9, list.adapter!!.itemCount)
    }

    // ---- jobs 5-8: planning

    // ---- job 9: WFM sign-out

    @Test
    fun exitForgetsTheWfmCredentialsAndClosesTheScreen() {
        storedSignIn()
        val a = open()
        TestServer.idle { a.timetableViewModel.hasContract }
        a.showStatus(View(a))
        TestServer.idle()
        a.timetableViewModel.pages[1].fragment!!.requireView().findViewById<View>(R.id.exit).performClick()
        assertEquals("", PrefsUtil.getWFMLogin(a))
        assertEquals("", PrefsUtil.getWFMBase64(a))
        assertFalse(TestServer.authService.isWfm)
        assertTrue(a.isFinishing)
    }

    // ---- rules the jobs rest on

    @Test
    fun variantDatesAndShiftLimits() {
        val c = Calendar.getInstance().apply { clear(); set(2024, Calendar.JANUARY, 1, 12, 0) }
        val offset = TimeZone.getDefault().rawOffset / 86_400_000.0
        assertEquals(45292.5, VariantDate.variant(c.timeInMillis) - offset + TimeZone.getDefault().getOffset(c.timeInMillis) / 86_400_000.0, 1e-6)
        assertEquals(c.timeInMillis.toDouble(), VariantDate.date(VariantDate.variant(c.timeInMillis)).time.toDouble(), 100.0)

        val shifts = listOf(ShiftInfo(501, "Дневная", 0.375, 600, 120, 540))
        fun ok(start: Double, end: Double) = WfmDataHelper.checkLimits(PlanningTemplateData(start, end, "", true, 0), shifts)
        assertTrue(ok(0.375, 0.75))            // 09:00-18:00
        assertFalse(ok(0.375 - 1 / 24.0, 0.75)) // starts before 09:00
        assertFalse(ok(0.5, 0.875))             // starts after 11:00
        assertFalse(ok(0.375, 0.625))           // only 6 h
        assertFalse(WfmDataHelper.checkLimits(PlanningTemplateData(0.375, 0.75, "", true, -1), shifts)) // no shift chosen
    }
}
