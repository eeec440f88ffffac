/*
 * Shows a year's vacation Gantt chart as a table with one tab per month, and lets the user plan
 * vacations or, in manager mode, approve them. open() starts the screen with MONTH and YEAR
 * extras, onCreate loads the data for that year, and only a Success response inflates the chart
 * layout and wires the info panel, tabs, table adapter, limits and floating menu. Tab selection
 * scrolls the table, and column changes reported by the table select the matching tab; typePeople,
 * mothSelect and ActiveTabChange.flag coordinate these two paths. After sending or approving
 * vacations, updateGantt reloads the adapter and reapplies the month filter. Subscriptions go into
 * compositeDisposable, which is cleared in onDestroy.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.ActivityGanttBinding
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView
import ru.selvetra.corpjournal.ui.vacation.base.network.Resource
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.ganttchart.ChangeDayVac
import ru.selvetra.corpjournal.ui.vacation.ganttchart.adapter.GanttChartAdapter
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.view.DelegationActivity
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.PostVacationCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib.OnChangeColumn
import ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib.TableFixHeaders
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.GanttModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.ModeManager
import ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel
import ru.selvetra.corpjournal.ui.vacation.infovacation.view.InfoActivity
import ru.selvetra.corpjournal.ui.vacation.legend.LegendActivity
import ru.dranerex.auth.custom_view.DialogTopMessage

/**
 * Implements the radio group callback for switching between planning and agreement mode (wired
 * through binding.listeners in initManagerTool) and the adapter's updateGant callback.
 */
class GanttActivity : AppCompatActivity(), RadioGroup.OnCheckedChangeListener,
    GanttChartAdapter.UpdateTypePeopleAgree {

    companion object {
        const val YEAR = "year"

        const val MONTH = "month"

        /**
         * onCreate reads YEAR and initGantt reads MONTH, each defaulting to 0 when the extra is
         * missing.
         */
        fun open(context: Context, month: Int, year: Int) {
            val intent = Intent(context, GanttActivity::class.java)
            intent.putExtra(MONTH, month)
            intent.putExtra(YEAR, year)
            context.startActivity(intent)
        }
    }


    /**
     * True from the moment the vacation post is subscribed until it succeeds or fails;
     * sendVacation shows a warning and returns while it is set.
     */
    private var progress = false

    /**
     * Vacation type code passed to getLimit by updateLimit; changeTypeVacation sets it to "0001"
     * or "0203", and only after the limit request succeeds.
     */
    private var vacationType = "0001"

    /**
     * Index 0 or 1 of the chosen vacation type, passed to InfoActivity.
     */
    private var typeHoliday = 0

    //спиннер - смена вкладок рабочей области Период

    private var typePeople = 1

    /**
     * Holds every Rx subscription of the screen so onDestroy can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created in initGanttTable, which runs only on a Success response; the tab listener, the
     * people spinner, the radio callback and updateGant all rely on it being set by then.
     */
    private lateinit var baseTableAdapter: GanttChartAdapter

    /**
     * Obtained from ViewModelProviders in init and then injected by the main component.
     */
    private lateinit var viewModels: GanttTableViewModel

    private lateinit var tabLayout: TabLayout

    private lateinit var binding: ActivityGanttBinding

    /**
     * Assigned in logicalLimit; the ChangeDayVac given to the adapter reads this field at call
     * time, so the adapter can be built in initGantt before logicalLimit runs.
     */
    lateinit var listenerChangeDayVac: ChangeDayVac

    /**
     * Month index for which the vacation filter was last requested, -1 before any; getLayoutColumn
     * compares against it so a column change inside the same month does not re-filter.
     */
    private var mothSelect = -1

    /**
     * Process-wide switch read by onTabSelected: when false, a selection only updates the month
     * and header text without scrolling or filtering, and the listener resets it to true, so a
     * false value suppresses exactly one selection.
     */
    object ActiveTabChange {
        var flag = true
    }

    /**
     * init must run first because it sets the content view and viewModels; the view model is
     * initialised with the year before initGantData starts loading for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        findViewById<NORImageView>(R.id.backButton).setOnClickListener { finish() }
        val year = intent.getIntExtra(YEAR, 0)
        viewModels.init(year)
        initGantData()
    }

    /**
     * The observer is bound to this activity's lifecycle, and each emitted Resource goes to
     * processLoadGanttData.
     */
    private fun initGantData() {
        viewModels.initGantData().observe(this, Observer { resource ->
            processLoadGanttData(resource)
        })
    }

    /**
     * Error swaps the error stub for the empty-vacation layout and hides the progress bar; the
     * catch ignores an IllegalStateException raised while doing so.
     */
    private fun processLoadGanttData(response: Resource<GanttModel>) {
        if (response is Resource.Error) {
            try {
                findViewById<ViewStub>(R.id.error_load_view_stub).layoutResource = R.layout.empty_vacation
                findViewById<ViewStub>(R.id.error_load_view_stub).inflate()
                binding.progressBar.visibility = View.GONE
            } catch (e: IllegalStateException) {
            }
        } else if (response is Resource.Success) {
            // The fragment stub is inflated before the init calls below because the info icon,
            // tabs and table they look up live in that layout. Once inflated, the stub leaves the
            // view tree, so the safe calls skip inflation on a later Success.
            initManagerTool()
            findViewById<ViewStub>(R.id.fragment_gantt_view_stub)?.layoutResource = R.layout.fragment_gantt
            findViewById<ViewStub>(R.id.fragment_gantt_view_stub)?.inflate()
            initInfoPanel()
            initInfoLimitDay()
            initGantt(response.data)
            logicalLimit()
            fubClick()
            binding.progressBar.visibility = View.GONE
        } else if (response is Resource.Loading) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * The manager LiveData may be null, in which case nothing is observed. "NONE" hides the
     * manager tool; any other value shows it, resets the mode to 0 and registers this activity as
     * the radio listener.
     */
    private fun initManagerTool() {
        viewModels.manager?.observe(this, Observer {
            if (it == "NONE") {
                binding.managerTool.visibility = View.GONE
            } else {
                binding.managerTool.visibility = View.VISIBLE
                viewModels.setManagerTool(0)
                binding.listeners = this
            }
        })
    }

    /**
     * Content view comes from data binding and must be set before any findViewById; the view model
     * is injected before it is handed to the binding.
     */
    fun init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gantt)
        val mainComponent = (application as App).getMainComponent()
        viewModels = ViewModelProviders.of(this).get(GanttTableViewModel::class.java)
        mainComponent.inject(viewModels)
        mainComponent.inject(this)
        binding.viewModel = viewModels
    }

    /**
     * The limit case is read when the icon is tapped, so InfoActivity receives the quota, planned,
     * required and recommended values current at that moment.
     */
    private fun initInfoLimitDay() {
        findViewById<ImageView>(R.id.info).setOnClickListener {
            InfoActivity.open(
                this, viewModels.getLimitDayCase().quota,
                viewModels.getLimitDayCase().planned,
                viewModels.getLimitDayCase().required,
                viewModels.getLimitDayCase().recommended,
                typeHoliday
            )
        }

    }

    /**
     * Makes the planned-days, info, vacation type and people selector views visible, then attaches
     * the two selector dialogs.
     */
    private fun initInfoPanel() {
        binding.plvacdays.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.info).visibility = View.VISIBLE
        findViewById<TextView>(R.id.holidayType).visibility = View.VISIBLE
        findViewById<TextView>(R.id.spinnerPeople).visibility = View.VISIBLE
        setHolidayType()
        initSpinnerPeople()
    }

    /**
     * tabLayout is assigned before initTabLayout uses it, and the adapter is built in
     * initGanttTable before loadDataGantt attaches it to the table.
     */
    private fun initGantt(data: GanttModel?) {
        val month = intent.getIntExtra(MONTH, 0)
        tabLayout = findViewById(R.id.tabs)
        initTabLayout(month)
        initGanttTable(month)
        loadDataGantt(data)
    }

    /**
     * Requires non-null data: the !! throws NullPointerException if a Success arrives without a
     * model.
     */
    private fun loadDataGantt(data: GanttModel?) {
        val table = findViewById<TableFixHeaders>(R.id.table)
        table.setAdapter(baseTableAdapter)
        baseTableAdapter.setData(
            data!!.vacationEmploee, data.vacationMe,
            data.headerDayOfMonth, data.managerTool
        )
    }

    /**
     * Tabs are built first. Selecting the initial tab is posted to the main Handler, so it runs
     * after the listener below is registered and onTabSelected sees the initial selection.
     */
    private fun initTabLayout(month: Int) {
        createTabIndicatePlaning()
        Handler().post {
            var monthTemp = month
            val isSingleYear = GanttUtil.isSingleYear()
            // When isSingleYear() is false, the incoming month is mapped to a tab index by
            // viewModels.getTab. Otherwise it is used as the index directly.
            if (!isSingleYear) {
                monthTemp = viewModels.getTab(monthTemp, tabLayout.tabCount)
            }
            // getTabAt returns null for an index outside the tab range, and then no tab is
            // selected.
            tabLayout.getTabAt(monthTemp)?.select()
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Stores the position in the view model and in the post case, and shows the tab's tag,
            // which createTabIndicate* builds as "20" followed by the pair's first value.
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModels.monthSelectNow = tab.position
                viewModels.getPostVacationCase().monthSelectNow = viewModels.monthSelectNow
                findViewById<TextView>(R.id.text).text = tab.tag.toString()
                if (ActiveTabChange.flag) {
                    tab.select()
                    // Position 0 scrolls to column 0. Other positions are mapped by the view model
                    // in a multi-year range and by GanttUtil.selectMonth in a single year.
                    if (tab.position == 0) {
                        findViewById<TableFixHeaders>(R.id.table).scrollTabMonth(0, true)
                    } else {
                        val isSingleYear = GanttUtil.isSingleYear()
                        if (!isSingleYear) {
                            val positionScrollTabMonth =
                                viewModels.getPositionScrollTabMonth(tab.position)
                            findViewById<TableFixHeaders>(R.id.table).scrollTabMonth(
                                positionScrollTabMonth, true
                            )
                        } else {
                            findViewById<TableFixHeaders>(R.id.table).scrollTabMonth(
                                GanttUtil.selectMonth(tab.position),
                                true
                            )
                        }
                    }
                    findViewById<TableFixHeaders>(R.id.table).setFlagListener(false)
                    // In vacation-only mode (typePeople 0), the employee list is narrowed to the
                    // newly selected month.
                    if (typePeople == 0) {
                        Log.e("Log", "tab.position " + tab.position)
                        setFilterMonthVacation(tab.position)
                    }
                }
                ActiveTabChange.flag = true
            }

            // Recolours the text of a tab's custom view; tabs without a custom view, or without a
            // text view in it, are left as they are.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabAt = tabLayout.getTabAt(tab.position)
                if (tabAt != null) {
                    val customView = tabAt.customView

                    if (customView != null) {
                        val findViewById = customView.findViewById<TextView>(R.id.text)
                        if (findViewById != null) {
                            findViewById.setTextColor(
                                ContextCompat.getColor(
                                    baseContext, R.color.colorPrimaryDark
                                )
                            )
                        }
                    }
                }
            }

            // Same recolouring as onTabUnselected, applied to the tab tapped again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val tabAt = tabLayout.getTabAt(tab.position)
                if (tabAt != null) {
                    val customView = tabAt.customView

                    if (customView != null) {
                        val findViewById = customView.findViewById<TextView>(R.id.text)
                        if (findViewById != null) {
                            findViewById.setTextColor(
                                ContextCompat.getColor(
                                    baseContext, R.color.colorPrimaryDark
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Status "1" sets the agreed icon and "0" the not-agreed icon; any other status, or a position
     * outside the tabs, changes nothing.
     */
    private fun setIndicateTab(positionMonth: Int, status: String) {
        if (status == "1") {
            val tabAt = tabLayout.getTabAt(positionMonth)
            tabAt?.setIcon(R.drawable.shape_agree)
        } else if (status == "0") {
            val tabAt = tabLayout.getTabAt(positionMonth)
            tabAt?.setIcon(R.drawable.shape_noagree)
        }
    }

    /**
     * Works out the column the table first scrolls to. In a single year it is
     * GanttUtil.selectMonth(monthSelect). Otherwise, when GanttUtil.year equals 11, the month is
     * shifted by monthBeg()-1 and clamped at 0 (monthBeg 4: month 6 gives 3, month 2 gives 0)
     * before the view model maps it to a column.
     */
    private fun initGanttTable(monthSelect: Int) {
        var monthTemp = monthSelect
        var month = GanttUtil.selectMonth(monthSelect)
        val listFirst = GanttUtil.isSingleYear()
        if (!listFirst) {
            if (GanttUtil.year == 11) {
                monthTemp = monthSelect - (GanttUtil.monthBeg() - 1)
                if (monthSelect <= GanttUtil.monthBeg() - 1) {
                    monthTemp = 0
                }
            }
            month = viewModels.getPositionScrollTabMonth(monthTemp)
        }
        // Column changes reported by the adapter go to getLayoutColumn, which keeps the tabs in
        // step with the table's scroll position.
        val column = object : OnChangeColumn {
            override fun onChangeColumn(column: Int) {
                getLayoutColumn(column)
            }
        }
        // Forwards to listenerChangeDayVac as it stands when called, not when this object is
        // built.
        val vac = object : ChangeDayVac {
            override fun changeVac(countPlanned: Int, limit: Boolean, typeVacation: Int) {
                listenerChangeDayVac.changeVac(countPlanned, limit, typeVacation)
            }
        }
        baseTableAdapter = GanttChartAdapter(
            viewModels, this, this, column,
            compositeDisposable, month, vac, this
        )
    }

    /**
     * Records the month, posts a runnable that replaces the adapter's list with that month's entry
     * from getIndexEmploeeFilterMonthVacation(), and selects the tab. If selecting the tab fires
     * onTabSelected, that listener calls back here with the same position; the tab is then already
     * selected, so the recursion ends.
     */
    fun setFilterMonthVacation(monthSelectNow: Int) {
        mothSelect = monthSelectNow
        Handler().postAtTime({
            mothSelect = monthSelectNow
            val list =
                baseTableAdapter.getIndexEmploeeFilterMonthVacation().get(monthSelectNow)
            baseTableAdapter.setListEmploeeMonth(list)
        }, 2000)
        val tab = tabLayout.getTabAt(monthSelectNow)
        tab?.select()
    }

    /**
     * Maps the column to a month index, with -1 when none applies. The filter is reapplied only in
     * vacation mode and only when the month differs from mothSelect. getTabAt(-1) returns null, so
     * a -1 leaves the tabs unchanged.
     */
    fun getLayoutColumn(column: Int) {
        val layoutColumn = viewModels.getLayoutColumn(column, -1)
        if (typePeople == 0 && mothSelect != layoutColumn && layoutColumn != -1) {
            mothSelect = layoutColumn
            Handler().postAtTime({
                mothSelect = layoutColumn
                val list =
                    baseTableAdapter.getIndexEmploeeFilterMonthVacation().get(layoutColumn)
                baseTableAdapter.setListEmploeeMonth(list)
            }, 2000)
        }
        tabLayout.getTabAt(layoutColumn)?.select()
    }

    /**
     * index lives in the click listener's closure, so the dialog reopens with the last tapped
     * choice preselected.
     */
    private fun setHolidayType() {
        //выпадающий список типа предполагаемого отпуска
        val spinnerHolidayType = findViewById<TextView>(R.id.holidayType)
        var index = 0
        spinnerHolidayType.setOnClickListener {
            val builder = AlertDialog.Builder(this@GanttActivity)
            val holidayType = resources.getStringArray(R.array.spinnerHolidayType)
            // Choice 0 maps to label "О", index 0 and code "0001"; choice 1 maps to "БС", 1 and
            // "0203". While PostVacationCase.ChangeVacationClick.flag is set, the user must
            // confirm first.
            builder.setSingleChoiceItems(holidayType, index) { dialogInterface, i ->
                when (i) {
                    0 ->
                        if (PostVacationCase.ChangeVacationClick.flag) {
                            openDialogTypeVac(
                                "О", 0, "0001",
                                "У Вас есть неотправленные на согласование периоды ежегодного отпуска"
                            )
                        } else {
                            changeTypeVacation("О", 0, "0001")
                        }
                    1 ->
                        if (PostVacationCase.ChangeVacationClick.flag) {
                            openDialogTypeVac(
                                "БС", 1, "0203",
                                "У Вас есть неотправленные на согласование периоды отпуска без сохранения заработной платы"
                            )
                        } else {
                            changeTypeVacation("БС", 1, "0203")
                        }
                }
                index = i
                dialogInterface.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * All type fields and plvacdays change only in the success callback, so a failed limit request
     * keeps the previous type and shows a toast.
     */
    private fun changeTypeVacation(message: String, typeIndex: Int, type: String) {
        compositeDisposable.add(viewModels.getLimitDayCase().getLimit(type)
            .subscribe({ limit ->
                findViewById<TextView>(R.id.holidayType).text = message
                vacationType = type
                viewModels.setPlvacdays(limit)
                viewModels.typeVacation = typeIndex
                typeHoliday = typeIndex
            }, { throwable ->
                Toast.makeText(this, "Не удалось обновить лимиты дней", Toast.LENGTH_SHORT).show()
            }))
    }

    //смена типа отпуска
    private fun openDialogTypeVac(
        message: String,
        indexTypeHoliday: Int,
        type: String,
        mes: String
    ) {
        // The positive button starts the type change and the Gantt reload one after the other;
        // both are asynchronous, and the reload does not wait for the new limit. The negative
        // button only closes the dialog.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle("Подтвердите действие")
        builder.setMessage(mes)
        builder.setPositiveButton(
            "Удалить"
        ) { _, _ ->
            changeTypeVacation(message, indexTypeHoliday, type)
            updateGantt()
        }
        builder.setNegativeButton("Отмена") { dialog, which -> }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    //спиннер - смена вкладок рабочей области Период
    private fun initSpinnerPeople() {
        // Choice 0 shows all employees (typePeople 1, full list). Choice 1 switches to
        // vacation-only mode (typePeople 0) and filters to the month currently selected.
        val spinnerPeople = findViewById<TextView>(R.id.spinnerPeople)
        var index = 0
        spinnerPeople.setOnClickListener {
            val builder = AlertDialog.Builder(this@GanttActivity)

            val holidayType = resources.getStringArray(R.array.spinnerPeople)
            builder.setSingleChoiceItems(holidayType, index) { dialogInterface, i ->
                when (i) {
                    0 -> {
                        findViewById<TextView>(R.id.spinnerPeople).text = "Все"
                        typePeople = 1
                        baseTableAdapter.setListEmploee()
                    }
                    1 -> {
                        findViewById<TextView>(R.id.spinnerPeople).text = "Отпуск"
                        typePeople = 0
                        setFilterMonthVacation(viewModels.monthSelectNow)
                    }
                }
                index = i
                dialogInterface.dismiss()
            }

            val dialog = builder.create()
            dialog.show()
        }
    }

    //fub (menu)
    private fun fubClick() {
        // With managerTool 0, the menu offers the legend, plus sending for approval while
        // ChangeVacationClick.flag is set. Otherwise the tab count and current month are copied
        // into the post case before its agreeVacationOfMonth() result decides whether the
        // approve-all item appears.
        findViewById<FloatingActionButton>(R.id.fabMenu).setOnClickListener {

            if (viewModels.managerTool == 0) {
                openMenu(
                    if (PostVacationCase.ChangeVacationClick.flag) {
                        arrayOf(
                            "Посмотреть легенду",
                            "Отправить на согласование"
                        )
                    } else {
                        arrayOf(
                            "Посмотреть легенду"
                        )
                    }
                )
            } else {
                viewModels.getPostVacationCase().tabCount = tabLayout.tabCount
                viewModels.getPostVacationCase().monthSelectNow = viewModels.monthSelectNow
                openMenu(
                    if (viewModels.getPostVacationCase().agreeVacationOfMonth().isEmpty()) {
                        arrayOf(
                            "Посмотреть легенду",
                            "Назначить заместителя"
                        )
                    } else {
                        arrayOf(
                            "Посмотреть легенду",
                            "Согласовать все отпуска в " + GanttUtil.getInfoAgreeManager(
                                viewModels.getPostVacationCase().monthSelectNow
                            ),
                            "Назначить заместителя"
                        )
                    }
                )
            }
        }
    }

    /**
     * Items are dispatched by their exact label text, so these strings must match the ones built
     * in fubClick; any other label, which in practice is the approve-all item with its month text,
     * runs agreeVacationOfMonth.
     */
    private fun openMenu(value: Array<String>) {
        val builder = AlertDialog.Builder(this@GanttActivity)
        builder.setItems(value) { dialog, which ->
            when (val item = value[which]) {
                "Отправить на согласование" -> {
                    sendVacation()
                }
                "Назначить заместителя" -> {
                    startActivity(Intent(this, DelegationActivity::class.java))
                }
                "Посмотреть легенду" -> {
                    startActivity(Intent(this, LegendActivity::class.java))
                }
                else -> {
                    agreeVacationOfMonth()
                }
            }
        }
        builder.create().show()
    }

    /**
     * loadLimit may return null, and then nothing is observed. A false first value shows the
     * over-limit toast, and the !! throws if it is null; a non-null second value updates
     * plvacdays.
     */
    private fun logicalLimit() {
        listenerChangeDayVac = viewModels.limitDayCase.logicalLimit()
        val data = viewModels.limitDayCase.loadLimit()
        if (data != null) {
            data.observe(this, Observer { pair ->
                if (!pair.first!!) {
                    Toast.makeText(
                        this,
                        "Превышение дней отпуска",
                        Toast.LENGTH_LONG
                    ).show()
                }
                if (pair.second != null) {
                    viewModels.setPlvacdays(pair.second.toString())
                }
            })
        }
    }

    //все отпуски менеджера в текущем месяце вкладки
    private fun agreeVacationOfMonth() {
        // Runs getFinishVacation on the IO scheduler and handles its result on the main thread. An
        // empty list reloads the data and reports through processResponse; otherwise the returned
        // entries are shown in one toast, each preceded by a space (["A","B"] gives " A B").
        val disposable = viewModels.getPostVacationCase().getFinishVacation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { employees ->
                if (employees.isEmpty()) {
                    viewModels.initGantData().observe(this, Observer { resource ->
                        processResponse(resource)
                    })
                } else {
                    var reduce = ""
                    for (s in employees) {
                        reduce += " $s"
                    }
                    Toast.makeText(this, reduce, Toast.LENGTH_LONG).show()
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Loading hides the table behind the progress bar; Error and Success restore the table, and
     * Success also refreshes the chart before confirming the approval.
     */
    private fun processResponse(response: Resource<GanttModel>) {
        when (response) {
            is Resource.Error -> {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<TableFixHeaders>(R.id.table).visibility = View.VISIBLE
                Toast.makeText(this, "Не удалось обновить данные", Toast.LENGTH_LONG).show()
            }
            is Resource.Success -> {
                updateGantt()
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<TableFixHeaders>(R.id.table).visibility = View.VISIBLE
                Toast.makeText(this, "Отпуска согласованы", Toast.LENGTH_LONG).show()
                Thread.sleep(1000)
            }
            is Resource.Loading -> {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                findViewById<TableFixHeaders>(R.id.table).visibility = View.GONE
            }
        }
    }

    //обновление данных на гантте
    private fun updateGantt() {
        // Refreshes the adapter according to its mode: mode 0 adds the reloaded employee and own
        // vacations, mode 1 rebuilds the approval list. In vacation-only mode the current month's
        // filter is then reapplied.
        viewModels.updateDataLoad().observe(this, Observer { data ->
            val model = data.data
            if (data != null && model != null) {
                if (baseTableAdapter.managerTool == 0) {
                    baseTableAdapter.setDataAdd(
                        model.vacationEmploee, model.vacationMe
                    )
                    if (typePeople == 0) {
                        setFilterMonthVacation(viewModels.monthSelectNow)
                    }
                } else if (baseTableAdapter.managerTool == 1) {
                    baseTableAdapter.setListAgreeEmploee()
                    if (typePeople == 0) {
                        setFilterMonthVacation(viewModels.monthSelectNow)
                    }
                }
            }
        })
    }

    /**
     * Reloads plvacdays for the current vacationType; errors are ignored.
     */
    private fun updateLimit() {
        compositeDisposable.add(viewModels.limitDayCase.getLimit(vacationType)
            .subscribe({ limit ->
                viewModels.setPlvacdays(limit)
            }, { throwable -> }))
    }

    /**
     * Shows the message in a DialogTopMessage fragment tagged "DialogTopMessage".
     */
    fun showError(message: String, type: String) {
        val dialog = DialogTopMessage.newInstance(message, type)
        val fragmentManager = supportFragmentManager
        dialog.show(fragmentManager, "DialogTopMessage")
    }

    //отправка отпуска на согласование
    private fun sendVacation() {
        if (progress) {
            showError(
                "Данные еще не отправились. Пожалуйста, подождите", "Warning"
            )
            return
        }
        val builder = AlertDialog.Builder(this@GanttActivity)
        builder.setTitle("Согласовать с")
        builder.setCancelable(true)
        // Builds the approver names for a single-choice list. With no approvers, no dialog is
        // shown at all.
        val sizeManager = viewModels.getPostVacationCase().approveEmploee.listApprovers.size
        val listApproverArray = arrayOfNulls<String>(sizeManager)
        if (sizeManager != 0) {
            var i = 0
            for (itemApprover in viewModels.getPostVacationCase().approveEmploee.listApprovers) {
                listApproverArray[i] = itemApprover.fio
                i++
            }
            // The first approver is stored up front because the list opens with item 0 checked and
            // the click callback fires only when the user taps an item.
            viewModels.getPostVacationCase()
                .approve = viewModels.getPostVacationCase().approveEmploee.listApprovers[0]
            builder.setSingleChoiceItems(listApproverArray, 0) { _, which ->
                viewModels.getPostVacationCase().approve = (
                    viewModels.getPostVacationCase().approveEmploee.listApprovers[which]
                )
            }
            builder.setPositiveButton(
                "Отправить"
            ) { dialog, _ ->
                val disposable = viewModels.postVacationEmploee()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        progress = true
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                        findViewById<TableFixHeaders>(R.id.table).visibility = View.GONE
                    }
                    .subscribe({ employees ->
                        progress = false
                        // The toast reads "Отпуск отправлен" unless the response lists entries, in
                        // which case those entries are shown, each preceded by a space.
                        var reduce = "Отпуск отправлен"
                        if (employees.isNotEmpty()) {
                            reduce = ""
                            for (s in employees) {
                                reduce += " $s"
                            }
                        }
                        updateGantt()
                        updateLimit()
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        findViewById<TableFixHeaders>(R.id.table).visibility = View.VISIBLE
                        Toast.makeText(this, reduce, Toast.LENGTH_LONG).show()
                        Thread.sleep(1000)
                    }, { throwable ->
                        progress = false
                        Toast.makeText(
                            this,
                            "Не удалось отправить отпуск",
                            Toast.LENGTH_LONG
                        ).show()
                        updateLimit()
                        // On failure the progress bar is hidden and the table is shown
                        // again.
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        findViewById<TableFixHeaders>(R.id.table).visibility = View.VISIBLE
                    })
                compositeDisposable.add(disposable)
            }
            builder.setNegativeButton("Отмена") { dialog, which -> }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * Clearing disposes every collected subscription, so their callbacks no longer run against
     * this activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Plan selects manager tool 0 and planning mode with the full list; agreement selects 1 with
     * the approval list and hides the vacation type. Each rebuilds the tabs, and because TabLayout
     * selects the first tab added to an empty layout, the table scrolls back to column 0.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == binding.radioPlan.id) {
            viewModels.setManagerTool(0)
            baseTableAdapter.setChangeModeManager(ModeManager.PLANING.value)
            baseTableAdapter.setListEmploee()
            findViewById<TextView>(R.id.holidayType).visibility = View.VISIBLE
            createTabIndicatePlaning()
        } else if (checkedId == binding.radioSogl.id) {
            viewModels.setManagerTool(1)
            baseTableAdapter.setChangeModeManager(ModeManager.AGREEMENT.value)
            baseTableAdapter.setListAgreeEmploee()
            findViewById<TextView>(R.id.holidayType).visibility = View.GONE
            createTabIndicateAgree()
        }
    }

    /**
     * Rebuilds the tabs, then marks as not agreed each tab whose index comes from
     * indicateMonthNotAgreeEmploee(); each entry must parse as an integer.
     */
    private fun createTabIndicateAgree() {
        tabLayout.removeAllTabs()
        val listHelp = viewModels.postVacationCase.indicateMonthNotAgreeEmploee()
        for (stringPair in GanttUtil.createTabLayout()) {
            val tab: TabLayout.Tab = tabLayout.newTab().setText(stringPair.second)
            tab.tag = "20" + stringPair.first
            tabLayout.addTab(tab)
        }
        for (s in listHelp) {
            val monthNumber = s.toInt()
            setIndicateTab(monthNumber, "0")
        }
    }

    /**
     * Rebuilds the tabs and sets status icons from GanttUtil.list. In a single year, month m goes
     * to tab m-1 (March to tab 2).
     */
    private fun createTabIndicatePlaning() {
        tabLayout.removeAllTabs()
        for (stringPair in GanttUtil.createTabLayout()) {
            val tab: TabLayout.Tab = tabLayout.newTab().setText(stringPair.second)
            tab.tag = "20" + stringPair.first
            tabLayout.addTab(tab)
        }
        if (GanttUtil.isSingleYear()) {
            for (months in GanttUtil.list) {
                setIndicateTab(months.month - 1, months.status.toString())
            }
        } else {
            // Across two years, months of yearBeg from monthBeg() on map to month - monthBeg()
            // (monthBeg 9, month 11 goes to tab 2), and months of yearEnd map to countMonthYear()
            // + month - 1 (4 and 2 give tab 5). Earlier months of yearBeg and other years get no
            // icon.
            for (months in GanttUtil.list) {
                val calendar = GanttUtil.getSelectMonth(months.month)
                if (GanttUtil.yearBeg == months.year) {
                    if (months.month >= GanttUtil.monthBeg()) {
                        val monthNumber = months.month - GanttUtil.monthBeg()
                        setIndicateTab(monthNumber, months.status.toString())
                    }
                } else if (GanttUtil.yearEnd == months.year) {
                    val monthNumber = GanttUtil.countMonthYear() + months.month - 1
                    setIndicateTab(monthNumber, months.status.toString())
                }
            }
        }
    }

    /**
     * Adapter callback: in vacation-only mode, reapplies the current month's filter after the
     * adapter's data changes.
     */
    override fun updateGant() {
        if (typePeople == 0) {
            setFilterMonthVacation(viewModels.monthSelectNow)
        }
    }
}
