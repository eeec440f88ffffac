package ru.selvetra.corpjournal.ui.vacation.ganttchart

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.DataVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.GanttModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.Vacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel
import ru.selvetra.corpjournal.ui.vacation.calendar.view.CalendarActivity
import ru.selvetra.corpjournal.ui.vacation.ganttchart.adapter.GanttChartAdapter
import ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib.TableFixHeaders
import ru.selvetra.corpjournal.ui.vacation.ganttchart.view.GanttActivity
import ru.selvetra.corpjournal.ui.vacation.legend.LegendActivity
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.view.DelegationActivity
import ru.selvetra.corpjournal.ui.vacation.infovacation.view.InfoActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate

/**
 * ivanov (seed "gantt"): quota 28 with 6–19 July agreed (14 days left); manager of Кузнецова (3–16 Aug) and
 * Смирнов (10–23 Aug), both waiting for his approval; his own manager Петрова approves his plans.
 */
@RunWith(RobolectricTestRunner::class)
class GanttActivityTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn("ivanov")
    }

    /** Presses [v] as a user can: only a shown, enabled view. */
    private fun press(v: View) {
        TestServer.press(v)
        TestServer.idle()
    }

    /** Year calendar -> tap the month (August unless told) -> the Gantt it opens, loaded. */
    private fun openGantt(month: Int = 8): GanttActivity {
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        TestServer.idle { calendar.window.decorView.findViewWithTag<View>("month$month") != null }
        press(calendar.window.decorView.findViewWithTag("month$month"))
        val intent: Intent = shadowOf(calendar).nextStartedActivity
        val gantt = Robolectric.buildActivity(GanttActivity::class.java, intent).setup().get()
        TestServer.idle { gantt.findViewById<TableFixHeaders>(R.id.table)?.childCount ?: 0 > 0 }
        TestServer.idleFor(2500)
        return gantt
    }

    private fun adapter(a: GanttActivity): GanttChartAdapter =
        GanttActivity::class.java.getDeclaredField("baseTableAdapter").apply { isAccessible = true }.get(a) as GanttChartAdapter

    private fun col(month: Int, day: Int) = GanttUtil.headerDayOfMonth.indexOfFirst { it.month == month && it.numberDay == day }

    private fun cell(a: GanttActivity, row: Int, month: Int, day: Int): View =
        adapter(a).getView(row, col(month, day), null, a.findViewById(R.id.table)).let { if (row == -1) it.findViewById(R.id.text2) else it }

    private fun colour(a: GanttActivity, row: Int, month: Int, day: Int) = (cell(a, row, month, day).background as ColorDrawable).color

    private fun color(a: GanttActivity, id: Int) = ContextCompat.getColor(a, id)

    private fun row(a: GanttActivity, name: String) = (0 until adapter(a).getRowCount()).first {
        adapter(a).getView(it, -1, null, a.findViewById(R.id.table)).findViewById<TextView>(R.id.text2).text.contains(name)
    }

    /** The cells the table shows now (it opens at the month's first days). */
    private fun shown(a: GanttActivity): List<View> = a.findViewById<TableFixHeaders>(R.id.table).let { t -> (0 until t.childCount).map { t.getChildAt(it) } }

    /** The header cell shown for [day], or null. */
    private fun header(a: GanttActivity, day: Int): View? =
        shown(a).firstOrNull { it.top == 0 && it.findViewById<TextView>(R.id.textDay)?.text?.toString() == "$day" }

    /** The cell shown in [name]'s row under [day]. */
    private fun body(a: GanttActivity, name: String, day: Int): View {
        val top = shown(a).first { it.left == 0 && it.top > 0 && it.findViewById<TextView>(R.id.text2).text.contains(name) }.top
        return shown(a).first { it.left == header(a, day)!!.left && it.top == top }
    }

    /** Swipes the table left, two columns a stroke and slow enough not to fling, until [day] shows. */
    private fun swipeTo(a: GanttActivity, day: Int) {
        val t = a.findViewById<TableFixHeaders>(R.id.table)
        val x = t.width - 10f
        var time = 0L
        fun touch(action: Int, x: Float) = MotionEvent.obtain(0, time, action, x, 10f, 0).let { time += 500; t.dispatchTouchEvent(it); it.recycle() }
        repeat(30) {
            if (header(a, day) != null) return
            touch(MotionEvent.ACTION_DOWN, x); touch(MotionEvent.ACTION_MOVE, x - 80); touch(MotionEvent.ACTION_MOVE, x - 80); touch(MotionEvent.ACTION_UP, x - 80)
            TestServer.idleFor(100); TestServer.idle()
        }
    }

    /** Taps the own-days strip of the shown header cell of [day]. */
    private fun clickDay(a: GanttActivity, day: Int) = press(header(a, day)!!.findViewById(R.id.text2))

    private fun headerColour(a: GanttActivity, day: Int) = (header(a, day)!!.findViewById<View>(R.id.text2).background as ColorDrawable).color

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Taps the item of the latest list dialog whose text is (or starts with) [text]. */
    private fun pick(text: String) {
        val list = dialog().listView
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString().startsWith(text) }
        list.performItemClick(null, i, 0)
        TestServer.idle()
    }

    private fun menu(a: GanttActivity, item: String) {
        press(a.findViewById(R.id.fabMenu))
        pick(item)
    }

    private fun agreementMode(a: GanttActivity) {
        press(a.findViewById(R.id.radioSogl))
    }

    /** The deputies screen: the add button, [name] picked, confirmed, until the server's answer is shown. */
    private fun addDeputy(d: DelegationActivity, name: String) {
        press(d.findViewById(R.id.fab))
        val add = dialog()
        press(add.findViewById(R.id.delegSelect)!!)
        pick(name)
        press(add.getButton(AlertDialog.BUTTON_POSITIVE))
        TestServer.idle { ShadowToast.getTextOfLatestToast() == "Заместитель назначен" }
    }

    @Test
    fun teamGanttShowsRowsHeaderDaysTabsAndColours() {
        // Кузнецова also asks for 28 December to 5 January of the next year.
        val y = LocalDate.now().year
        val post = """{"ItVacations":{"item":[{"Pernr":"00100005","Begda":"$y-12-28","Endda":"${y + 1}-01-05","VacAction":1,"Subty":"1","PernrRuk":"00100001"}]}}"""
        assertEquals("[]", TestServer.postVacations(post))
        val g = openGantt()
        val tabs = g.findViewById<TabLayout>(R.id.tabs)
        assertEquals(12, tabs.tabCount)
        assertEquals("Август", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        // twelve tabs scroll rather than squeeze; the type shows the annual one's word
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.tabMode)
        assertEquals("О", g.findViewById<TextView>(R.id.holidayType).text.toString())
        // manager and colleague rows, the own agreed days in the header, the others' planned days in the rows
        row(g, "Петрова"); row(g, "Тестов")
        assertEquals(color(g, R.color.holiday_active), colour(g, -1, 7, 6))
        assertEquals(color(g, R.color.holiday_yellow), colour(g, row(g, "Кузнецова"), 8, 3))
        assertEquals(color(g, R.color.fontWhite), colour(g, -1, 8, 3))
        // her year-crossing vacation: its December days in her row, not in this year's January
        assertEquals(color(g, R.color.holiday_yellow), colour(g, row(g, "Кузнецова"), 12, 28))
        assertEquals(color(g, R.color.fontWhite), colour(g, row(g, "Кузнецова"), 1, 5))
        // month tab of the own agreed July marked, 1 January a red holiday
        assertTrue(tabs.getTabAt(6)!!.icon != null)
        val jan1 = adapter(g).getView(-1, col(1, 1), null, g.findViewById(R.id.table)).findViewById<TextView>(R.id.textDay)
        assertEquals(color(g, R.color.red_color), jan1.currentTextColor)
    }

    @Test
    fun planningSelectsDaysWithinTheLimitAndRefusesPastIt() {
        val g = openGantt(9)
        // 1..30 September is past the 14 days left: refused, only 14 days taken
        clickDay(g, 1)
        assertEquals("Выберите второй день", ShadowToast.getTextOfLatestToast())
        swipeTo(g, 30)
        clickDay(g, 30)
        assertEquals("Превышение дней отпуска", ShadowToast.getTextOfLatestToast())
        assertEquals(color(g, R.color.holiday_yellow), colour(g, -1, 9, 14))
        assertEquals(color(g, R.color.fontWhite), colour(g, -1, 9, 20))
        // type unpaid: its limits load and the label changes
        press(g.findViewById(R.id.holidayType))
        pick("БС")
        TestServer.idle()
        if (ShadowDialog.getLatestDialog().isShowing && dialog().getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            press(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        }
        TestServer.idle { g.findViewById<TextView>(R.id.holidayType).text == "БС" }
        assertEquals("БС", g.findViewById<TextView>(R.id.holidayType).text)
    }

    /** Own days are planned by tapping the header's own-days strip, then sent. */
    @Test
    fun sendPlanPostsItToTheChosenApprover() {
        val g = openGantt(9)
        clickDay(g, 1)
        assertEquals("Выберите второй день", ShadowToast.getTextOfLatestToast())
        clickDay(g, 3)
        assertEquals("Период выбран", ShadowToast.getTextOfLatestToast())
        assertEquals(color(g, R.color.holiday_yellow), headerColour(g, 2))
        menu(g, "Отправить на согласование")
        assertTrue(dialog().listView.adapter.getItem(0).toString().contains("Петрова"))
        press(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        TestServer.idle { ShadowToast.getTextOfLatestToast() == "Отпуск отправлен" }
        assertEquals("Отпуск отправлен", ShadowToast.getTextOfLatestToast())
        TestServer.idle()
        // reloaded from the server: the period waits for approval
        assertEquals(color(g, R.color.holiday_yellow), headerColour(g, 2))
        assertEquals(color(g, R.color.holiday_yellow), colour(g, -1, 9, 3))
    }

    @Test
    fun approvingOneEmployeesPeriod() {
        val g = openGantt()
        agreementMode(g)
        press(body(g, "Кузнецова", 3))
        val y = GanttUtil.yearBeg + 2000
        assertEquals("Период с $y-08-03 по $y-08-16", dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        press(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        TestServer.idle { ShadowToast.getTextOfLatestToast() == "Отпуск согласован" }
        assertEquals("Отпуск согласован", ShadowToast.getTextOfLatestToast())
        TestServer.idle { colour(g, row(g, "Кузнецова"), 8, 5) == color(g, R.color.holiday_active) }
        assertEquals(color(g, R.color.holiday_active), colour(g, row(g, "Кузнецова"), 8, 5))
    }

    @Test
    fun decliningOneEmployeesPeriodRemovesIt() {
        val g = openGantt()
        agreementMode(g)
        swipeTo(g, 12)
        press(body(g, "Смирнов", 12))
        press(dialog().getButton(AlertDialog.BUTTON_NEGATIVE))
        TestServer.idle { ShadowToast.getTextOfLatestToast() == "Отпуск не согласован" }
        assertEquals("Отпуск не согласован", ShadowToast.getTextOfLatestToast())
        TestServer.idle { colour(g, row(g, "Смирнов"), 8, 12) == color(g, R.color.fontWhite) }
        assertEquals(color(g, R.color.fontWhite), colour(g, row(g, "Смирнов"), 8, 12))
        assertEquals(color(g, R.color.holiday_yellow), colour(g, row(g, "Кузнецова"), 8, 12))
    }

    @Test
    fun approvingAllVacationsOfTheMonth() {
        val g = openGantt()
        agreementMode(g)
        press(g.findViewById<TabLayout>(R.id.tabs).getTabAt(7)!!.view)
        menu(g, "Согласовать все отпуска в августе")
        TestServer.idle { ShadowToast.getTextOfLatestToast() == "Отпуска согласованы" }
        assertEquals("Отпуска согласованы", ShadowToast.getTextOfLatestToast())
        TestServer.idle { colour(g, row(g, "Кузнецова"), 8, 3) == color(g, R.color.holiday_active) }
        assertEquals(color(g, R.color.holiday_active), colour(g, row(g, "Кузнецова"), 8, 3))
        assertEquals(color(g, R.color.holiday_active), colour(g, row(g, "Смирнов"), 8, 23))
    }

    /**
     * The month marks' scan: in the one-year period a pending day marks its own month, the last day too. Two-year
     * periods: days sit under their own header column in either year; agreement marks and the month scan match.
     */
    @Test
    fun monthScanAndTwoYearPeriodKeepDaysUnderTheirColumns() {
        val g = openGantt()
        val vm = GanttActivity::class.java.getDeclaredField("viewModels").apply { isAccessible = true }.get(g) as GanttTableViewModel
        // day slots count from 1: slot getItemDay(8) is 30 September, pending; it marks September (tab 8), not October
        val days = MutableList(367) { DataVacation("3", "", pernApprove = "") }
        days[GanttUtil.getItemDay(8)] = DataVacation("0", "1", pernApprove = "")
        vm.loadDataVacationCase.vacationEmploeeAgreeList = listOf(Vacation("EM", days))
        assertEquals(listOf(8), vm.postVacationCase.indicateMonthNotAgreeEmploee())
        val y = GanttUtil.yearBeg + 2000
        // Кузнецова's 3–16 August of year y, first in the period June y..December y+1, then second in June y-1..December y
        for ((beg, end, augustTab) in listOf(Triple("$y-06-01", "${y + 1}-12-31", 2), Triple("${y - 1}-06-01", "$y-12-31", 7 + 7))) {
            UtilVacationData.begmn = beg; UtilVacationData.endmn = end
            var model: GanttModel? = null
            vm.updateDataLoad().observeForever { model = it.data }
            TestServer.idle { model != null }
            val aug3 = GanttUtil.headerDayOfMonth.indexOfFirst { it.year == y % 100 && it.month == 8 && it.numberDay == 3 }
            val row = model!!.vacationEmploee.list.first { it.data[0].type!!.startsWith("Кузнецова") }
            assertEquals(beg, listOf("3", "0"), listOf(row.data[aug3].status, row.data[aug3 + 1].status))
            vm.loadDataVacationCase.getEmploeeAgree().blockingGet()
            assertTrue(beg, vm.postVacationCase.indicateMonthNotAgreeEmploee().contains(augustTab))
            vm.postVacationCase.tabCount = GanttUtil.createTabLayout().size
            vm.postVacationCase.monthSelectNow = augustTab
            assertEquals(beg, aug3 + 1, vm.postVacationCase.agreeVacationOfMonth()[0][0])
        }
    }

    @Test
    fun legendOpensFromTheMenu() {
        val g = openGantt()
        menu(g, "Посмотреть легенду")
        val intent = shadowOf(g).nextStartedActivity
        assertEquals(LegendActivity::class.java.name, intent.component!!.className)
        val legend = Robolectric.buildActivity(LegendActivity::class.java, intent).setup().get()
        val texts = mutableListOf<String>()
        fun walk(v: View) { if (v is TextView) texts += v.text.toString(); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(legend.window.decorView)
        assertTrue(texts.toString(), texts.contains("Отпуск согласован") && texts.contains("Пересечение отпусков"))
    }

    @Test
    fun deputiesListAddAndCancel() {
        val g = openGantt()
        agreementMode(g)
        menu(g, "Назначить заместителя")
        val intent = shadowOf(g).nextStartedActivity
        val d = Robolectric.buildActivity(DelegationActivity::class.java, intent).setup().get()
        val list = d.findViewById<RecyclerView>(R.id.list_delegation)
        TestServer.idle { list.adapter?.itemCount ?: 0 > 0 }
        TestServer.idle()
        fun fio(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.fio).text.toString()
        assertEquals("Тестов Тест", fio(0))
        // add Смирнов from today for a month
        addDeputy(d, "Смирнов")
        assertEquals("Заместитель назначен", ShadowToast.getTextOfLatestToast())
        TestServer.idle()
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(fio(1).startsWith("Смирнов"))
        // cancel the first one
        press(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.cancel))
        press(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        TestServer.idle { ShadowToast.getTextOfLatestToast().startsWith("Заместитель Тестов") }
        assertEquals("Заместитель Тестов Тест отменен", ShadowToast.getTextOfLatestToast())
        TestServer.idle()
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(fio(0).startsWith("Смирнов"))
    }

    /** Петрова has no deputies yet: the note says so until she names one, who is then listed. */
    @Test
    fun theFirstDeputyIsListedInPlaceOfTheEmptyNote() {
        TestServer.signIn("petrova")
        val g = openGantt(7)
        agreementMode(g)
        menu(g, "Назначить заместителя")
        val d = Robolectric.buildActivity(DelegationActivity::class.java, shadowOf(g).nextStartedActivity).setup().get()
        TestServer.idle { d.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        fun noteShown() = d.findViewById<View>(R.id.textView10)?.isShown == true
        assertTrue(noteShown())
        addDeputy(d, "Иванов")
        TestServer.idle()
        val list = d.findViewById<RecyclerView>(R.id.list_delegation)
        assertEquals(1, list.adapter?.itemCount)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.fio).text.startsWith("Иванов"))
        assertFalse(noteShown())
    }

    /**
     * Петрова, a manager with no manager above her: her Gantt opens (her name over her own days, her team in the rows)
     * with her months marked.
     * Her limit info and the limit on the year's end agree: 28 a year, 1–14 June planned (13 days, 12 June a holiday)
     * and 2–6 February issued (5 days, taken) leave 10.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun topManagersGanttAndTheLimitOnTheYearsEnd() {
        TestServer.signIn("petrova")
        val g = openGantt(7)
        val table = TestServer.texts(g.findViewById(R.id.table))
        assertTrue(table.toString(), table.contains("Петрова Анна Сергеевна") && table.any { it.startsWith("Иванов") })
        // month marks: her own agreed June (not the issued February); in agreement mode Тестов's pending July
        val tabs = g.findViewById<TabLayout>(R.id.tabs)
        fun marked() = (0 until tabs.tabCount).filter { tabs.getTabAt(it)!!.icon != null }
        // each mark shows in its own colour: green for agreed, orange for waiting
        fun drawn(d: Drawable) = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
            .also { d.setBounds(0, 0, 24, 24); d.draw(Canvas(it)) }.getPixel(12, 12)
        fun mark(tab: Int) = drawn(tabs.getTabAt(tab)!!.view.let { v ->
            (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<ImageView>().single().drawable })
        assertEquals(listOf(5), marked())
        assertEquals(drawn(ContextCompat.getDrawable(g, R.drawable.shape_agree)!!), mark(5))
        agreementMode(g)
        assertEquals(listOf(6), marked())
        assertEquals(drawn(ContextCompat.getDrawable(g, R.drawable.shape_noagree)!!), mark(6))
        press(g.findViewById(R.id.info))
        val info = Robolectric.buildActivity(InfoActivity::class.java, shadowOf(g).nextStartedActivity).setup().get()
        TestServer.idle()
        val texts = mutableListOf<String>()
        fun walk(v: View) { if (v is TextView) texts += v.text.toString(); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(info.findViewById(R.id.listInfo))
        // (the "Обязательно" / "Рекомендовано" values read null: RestGetLimit has no @SerializedName on them)
        assertEquals(listOf("Запланировано", "13", "Остаток на конец года", "10"), texts.take(4))
        press(info.findViewById(R.id.buttonCalc))
        val calc = ShadowDialog.getLatestDialog()
        TestServer.idle { calc.findViewById<TextView>(R.id.textLimitDay)?.text?.isNotEmpty() == true }
        // by 31 December: 28 earned, 18 taken or planned
        assertEquals("31.12.${GanttUtil.yearEnd + 2000}", calc.findViewById<TextView>(R.id.dateText).text.toString())
        assertEquals("10", calc.findViewById<TextView>(R.id.textLimitDay).text.toString())
        assertEquals("18", calc.findViewById<TextView>(R.id.textLimitHour).text.toString())
    }
}
