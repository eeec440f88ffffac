/*
 * Screen that lists a user's delegations and lets them add a deputy for a date period. onCreate
 * injects the view model, sets a default period running from now to one month later, and loads
 * employees through an Rx call into listEmployees. It then wires the add button's dialog, builds
 * the list, and observes the delegation LiveData. The two Calendars, the begF/endD strings and the
 * chosen index are shared by the dialog, the date listeners and processPostDelegation. init must
 * run before any use of viewModels, and initRecycleDelegations must run before subscribe, since
 * the load callback uses the adapter.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.ui.vacation.base.network.Response
import ru.selvetra.corpjournal.ui.vacation.base.network.Status
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestError
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetEmployees
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.adapter.DelegationAdapter
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.model.DelegationModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.viewmodel.DelegationViewModel

class DelegationActivity : AppCompatActivity() {

    /**
     * Holds the employee request subscription so onDestroy can clear it.
     */
    private val compositeDisposable = CompositeDisposable()

    // delegation period as "yyyy-MM-dd" strings
    private lateinit var endD : String
    private lateinit var begF : String

    /**
     * dateAndTime is the period start and dateAndTimes the end; getData moves the end one month
     * ahead, so if now is the 10th, the end is the 10th of the next month.
     */
    private val dateAndTime = Calendar.getInstance()
    private val dateAndTimes = Calendar.getInstance()
    private lateinit var begData : TextView
    private lateinit var endData : TextView
    private lateinit var textView2 : TextView

    private lateinit var delegationAdapter: DelegationAdapter
    /**
     * Stays empty until the employee request delivers, and the add dialog checks it only when it
     * opens.
     */
    private val listEmployees = RestGetEmployees()
    private lateinit var viewModels: DelegationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delegation)

        this.init()
        getData()
        // Each returned item may carry a group; every group member becomes one Employee, so two
        // items with 3 and 2 members add 5 entries. Errors reach an empty handler, which leaves
        // the list as it was.
        compositeDisposable.addAll(viewModels.getEmployees()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.isNotEmpty()) {
                        it.forEach { it1 ->
                            it1.group?.let { it2 ->
                                it2.forEach {
                                    listEmployees.listEmployees.add(Employee(it.pernr,it.fio,it.role,it.fManager))
                                }
                            }
                        }
                    }
                },
                { })
        )

        // Both are captured by the dialog lambdas below and live for the whole activity, so a
        // later dialog starts with the previous choice still in getWhich.
        var getWhich = 0
        var fio : String? = null
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {

            val layoutInflater = this.layoutInflater
            // A new view is inflated on each click, and begData/endData are re-pointed to it so
            // the date listeners update the dialog that is currently open.
            val dialogView = layoutInflater.inflate(R.layout.activity_add_delegetion, null)
            textView2 = dialogView.findViewById(R.id.textView2)
            begData = dialogView.findViewById(R.id.begF)
            endData = dialogView.findViewById(R.id.endD)
            val delegSelect : Button = dialogView.findViewById(R.id.delegSelect)
            // Shows the current calendar values, so reopening the dialog keeps dates picked
            // earlier instead of resetting them.
            begData.setText(
                DateUtils.formatDateTime(
                    this,
                    dateAndTime.timeInMillis,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                )
            )
            endData.setText(
                DateUtils.formatDateTime(
                    this,
                    dateAndTimes.timeInMillis,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                )
            )
            begData.setOnClickListener{
                // Calendar.MONTH is zero-based, and the picker and the listener use the same
                // convention, so the month passes through unchanged.
                DatePickerDialog(this, startDateListener,
                    dateAndTime.get(Calendar.YEAR),
                    dateAndTime.get(Calendar.MONTH),
                    dateAndTime.get(Calendar.DAY_OF_MONTH))
                    .show()
            }
            endData.setOnClickListener{
                DatePickerDialog(this, endDateListener,
                    dateAndTimes.get(Calendar.YEAR),
                    dateAndTimes.get(Calendar.MONTH),
                    dateAndTimes.get(Calendar.DAY_OF_MONTH))
                    .show()
            }

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Добавление заместителя")
            builder.setView(dialogView)
            builder.setCancelable(false)
            // Posts with the current begF/endD strings. The deputy pernr is not passed here,
            // because the chooser already stored it in viewModels.iPernr. Each tap registers a new
            // observer on the returned LiveData, and the dialog is handed over so that a success
            // can cancel it.
            builder.setPositiveButton("Назначить") { dialog, which ->
                viewModels.postDelegationLiveData(1, begF, endD)!!.observe(this, Observer {
                    processPostDelegation(it, dialog, getWhich)
                })
            }
            builder.setNegativeButton("Отмена") { dialog, which ->
            }
            val dialogs: AlertDialog = builder.create()
            dialogs.show()

            // enabled only after a deputy has been chosen
            dialogs.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
            // Evaluated when the dialog opens: if employees have not arrived yet, the chooser
            // stays unwired and shows the "no deputies" text.
            if(listEmployees.listEmployees.isNotEmpty()){
                delegSelect.setOnClickListener {
                    val builderDeleg = AlertDialog.Builder(this)
                    builderDeleg.setTitle("Выберите заместителя")
                    builderDeleg.setCancelable(true)
                    // Names are filled in list order, so the index the chooser reports maps back
                    // to the same employee in listEmployees.
                    val listName = arrayOfNulls<String>(listEmployees.listEmployees.size)
                    var i = 0
                    listEmployees.listEmployees.forEach {
                        listName[i] = it.fio
                        i++
                    }

                    // Item 0 is shown as checked, but nothing is recorded until a row is tapped;
                    // only that tap stores the index and pernr and enables the assign button.
                    builderDeleg.setSingleChoiceItems(listName, 0, DialogInterface.OnClickListener { dialog, which ->
                        getWhich = which
                        viewModels.iPernr = listEmployees.listEmployees[which].pernr
                        fio = listEmployees.listEmployees[which].fio
                        delegSelect.text = fio
                        dialogs.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
                        dialog.dismiss()
                    })
                    builderDeleg.setNegativeButton("Отмена") { dialog, which ->
                        dialog.dismiss()
                    }
                    val alertDialog2: AlertDialog = builderDeleg.create()
                    alertDialog2.show()
                }
            }else{
                delegSelect.text = "Заместителей нет"
            }
        }

        this.initRecycleDelegations()
        this.subscribe()

        findViewById<ImageView>(R.id.back_button).setOnClickListener(){
            this.finish()
        }
    }

    /**
     * On SUCCESS, a null or empty error list means the server accepted the delegation. The row is
     * then added locally from the stored index and begF/endD, and the empty stub is hidden. A
     * non-empty list is joined with a leading space per item, so errors A and B show as " A B".
     * Every status other than LOADING shows the fixed overlap message.
     */
    private fun processPostDelegation(response: Response<out List<RestError>>, dialog: DialogInterface, which: Int) {
        when (response.status) {
            Status.SUCCESS -> {
                if (response.data.isNullOrEmpty()) {
                    delegationAdapter.addData(listEmployees.get(which).fio!!,begF, endD, listEmployees.get(which).pernr)
                    delegationAdapter.notifyDataSetChanged()
                    findViewById<View>(R.id.stub).visibility = View.GONE
                    dialog.cancel()
                    Toast.makeText(this, "Заместитель назначен", Toast.LENGTH_LONG)
                        .show()
                } else {
                    var err = ""
                    response.data.forEach {
                        err += " $it"
                    }
                    Toast.makeText(this, err, Toast.LENGTH_LONG).show()
                }
            }
            Status.LOADING ->
                Unit
            else -> {
                Toast.makeText(this, "Делегирование уже существует на указанный период или его часть", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The view model comes from the provider first, and only then receive it and the activity
     * their injected dependencies; every later use of viewModels depends on this order.
     */
    private fun init() {
        viewModels = ViewModelProviders.of(this).get(DelegationViewModel::class.java)
        val mainComponent = (application as App).getMainComponent()
        mainComponent.inject(this.viewModels)
        mainComponent.inject(this)
    }

    /**
     * Formats the start from the current time, then mutates dateAndTimes by one month, so a second
     * call would push the end further. Calendar.add clamps to the month length, for example from
     * the 31st into a 30-day month gives the 30th.
     */
    fun getData(){
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat)
        val dateAnd = dateAndTime.timeInMillis
        dateAndTimes.add(Calendar.MONTH,1)
        val dateAnds = dateAndTimes.timeInMillis
        begF = sdf.format(dateAnd)
        endD= sdf.format(dateAnds)
    }
    // установка обработчика выбора даты
    private var startDateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        dateAndTime[Calendar.YEAR] = year
        // Only the date fields change; the time of day from getInstance remains but does not show
        // in the yyyy-MM-dd string.
        dateAndTime[Calendar.MONTH] = monthOfYear
        dateAndTime[Calendar.DAY_OF_MONTH] = dayOfMonth
        setInitialDateTime()
    }
    private var endDateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        dateAndTimes[Calendar.YEAR] = year
        dateAndTimes[Calendar.MONTH] = monthOfYear
        dateAndTimes[Calendar.DAY_OF_MONTH] = dayOfMonth
        // Mirrors the start listener for the end calendar and endD.
        setInitialDateTime5()
    }

    // установка начальных даты и времени
    private fun setInitialDateTime() {
        // Two formats are kept on purpose: the label uses the device's locale date style, while
        // begF keeps the fixed yyyy-MM-dd form that is posted.
        begData.setText(
            DateUtils.formatDateTime(this, dateAndTime.timeInMillis,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
        )
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat)
        val dateAnd = dateAndTime.timeInMillis
        begF = sdf.format(dateAnd)
    }
    /**
     * Same as setInitialDateTime, but for the end label and endD.
     */
    private fun setInitialDateTime5() {
        endData.setText(
            DateUtils.formatDateTime(this, dateAndTimes.timeInMillis,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
        )
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat)
        val dateAnd = dateAndTimes.timeInMillis
        endD = sdf.format(dateAnd)
    }

    private fun initRecycleDelegations(){
        val rvTeam = findViewById<RecyclerView>(R.id.list_delegation)
        rvTeam.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        // The adapter gets the view model, and it must exist before subscribe, because
        // processLoadDelegation calls setData on it.
        delegationAdapter = DelegationAdapter(this,viewModels)
        rvTeam.adapter = delegationAdapter
    }

    fun subscribe() {
        // loadDelegation may return null; then nothing is observed and the progress bar keeps its
        // layout state.
        viewModels.loadDelegation()?.observe(this, Observer {
            processLoadDelegation(it)
        })
    }

    /**
     * On SUCCESS, an empty or null list reveals the stub view; otherwise the adapter is reattached
     * and filled. The progress bar is hidden on success and on errors, and shown only while
     * LOADING.
     */
    private fun processLoadDelegation(response: Response<MutableList<DelegationModel>>) {
        when (response.status) {
            Status.SUCCESS -> {
                if (response.data.isNullOrEmpty()) {
                    findViewById<ViewStub>(R.id.stub).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.list_delegation).adapter = delegationAdapter
                    delegationAdapter.setData(response.data)
                }
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
            Status.LOADING -> findViewById<ProgressBar>(R.id.progressBar).visibility =
                View.VISIBLE
            else -> findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the employee subscription so its callback no longer runs after the activity is
        // destroyed.
        this.compositeDisposable.clear()
    }
}
