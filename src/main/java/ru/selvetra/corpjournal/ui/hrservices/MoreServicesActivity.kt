/*
 * Shows a list of HR services picked by the types passed in the launching intent, and opens the
 * matching screen, app or store page when an item is tapped. The manager and responsible role
 * flags come from the interactor as LiveData. Each time either flag changes, the current services
 * value is set again, which makes the services observer rebuild the list. That observer narrows
 * the services to the requested types, hides the two send-on-behalf entries unless the matching
 * role is true, swaps the touch listener and sets a new adapter. Each launcher records a screen
 * event after starting its target.
 */
package ru.selvetra.corpjournal.ui.hrservices

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_more_services.*

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.model.HrService
import ru.selvetra.corpjournal.services.IServiceIndicator
import ru.selvetra.corpjournal.ui.custom.ui.FastRecyclerView
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView
import ru.selvetra.corpjournal.ui.custom.ui.RecyclerClickListener
import ru.selvetra.corpjournal.ui.hrcalculator.view.CalcMainActivityView
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrinformation.list.InformationListActivity
import ru.selvetra.corpjournal.ui.hrservices.interactor.MoreServicesHrInfoInteractor
import ru.selvetra.corpjournal.ui.profile.HrServiceType
import ru.dranerex.auth.FirebaseScreens
import ru.dranerex.auth.custom_view.DialogTopMessage

class MoreServicesActivity : AppCompatActivity() {

    /**
     * Supplies the signed-in account and the role streams. It is filled by the inject call in
     * onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var interactor: MoreServicesHrInfoInteractor

    /**
     * Holds the services LiveData. initAdapter both observes it and writes its current value back
     * to force a refresh.
     */
    @Inject
    lateinit var serviceIndicator: IServiceIndicator

    private lateinit var title: TextView

    /**
     * Always the list the adapter is showing, after type and role filtering. The click listener
     * indexes into it by adapter position, so the list and the adapter must be replaced together.
     */
    private lateinit var services: List<HrService>

    val disposable = CompositeDisposable()

    /**
     * Has no value until the first emission, and the filters in initAdapter treat that as lacking
     * the role.
     */
    private lateinit var isManager: LiveData<Boolean>
    private lateinit var isResponsible: LiveData<Boolean>

    /**
     * Stays null when the account or its employ date is absent, which makes startCalculator send
     * 404.
     */
    var startWorkDate: Date? = null
    /**
     * A null city gives code 0 in startCalculator, while an empty or non-matching one gives 1.
     */
    var city: String? = ""

    // The listener added to the list; the previous one is removed when the services re-emit.
    private var clickListener: RecyclerView.OnItemTouchListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_services)
        (application as App).getMainComponent().plus(ServicesModule()).inject(this)
        // The calculator's work-years and city options come from the signed-in account.
        startWorkDate = interactor.publisherService.me?.employDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(it) }
        city = interactor.publisherService.me?.location

        // Both flags must be assigned before initAdapter, which observes them. LATEST keeps only
        // the newest flag if delivery falls behind.
        isManager = LiveDataReactiveStreams.fromPublisher(
            interactor
                .isManager()
                .toFlowable(BackpressureStrategy.LATEST)
        )

        isResponsible = LiveDataReactiveStreams.fromPublisher(
            interactor
                .isResponsible()
                .toFlowable(BackpressureStrategy.LATEST)
        )

        initAdapter()

        title = findViewById(R.id.title)

        findViewById<NORImageView>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }
        // The title defaults to an empty string. A missing extras bundle leaves the layout's text
        // unchanged.
        intent.extras?.getString("title", "")?.also {
            title.text = it
        }

        // This runs after initAdapter, so true here overrides the false set there. A null animator
        // turns off item change animations.
        list.setNestedScrollingEnabled(true)
        list.itemAnimator = null
    }

    private fun initAdapter() {
        // Re-emit the current services so the list is filtered again by role
        isResponsible.observe(this, Observer {
            serviceIndicator.services.value = serviceIndicator.services.value
        })
        isManager.observe(this, Observer {
            serviceIndicator.services.value = serviceIndicator.services.value
        })

        // The types come from the "services" extra written by display. If that extra is missing,
        // the type list is empty.
        val types =
            intent.extras?.getParcelableArrayList<HrServiceType>("services")?.toList() ?: listOf()
        services = serviceIndicator.getServicesForTypes(types)
        // This list shows at once but has no click listener until the services LiveData delivers a
        // value.
        list.adapter = HrItemAdapter(services)
        serviceIndicator.services.observe(this, Observer { list_ ->
            if (list_ == null) return@Observer
            services = serviceIndicator.filterServicesForTypes(list_, types)
            // Removing the previous listener keeps a single listener on the list. Otherwise each
            // emission would add another, and one tap would open screens several times.
            clickListener?.let { list.removeOnItemTouchListener(it) }
            list.addOnItemTouchListener(
                object : RecyclerClickListener(this) {
                    override fun onItemClick(
                        recyclerView: RecyclerView,
                        itemView: View,
                        position: Int
                    ) {
                        // The lookup runs at tap time, so it sees the services after the role
                        // filter below has run. An unavailable entry shows its own message, or a
                        // fallback naming its title, and returns without opening anything.
                        if (!services[position].available) {
                            DialogTopMessage.newInstance(
                                services[position].message
                                    ?: "Сервис ${services[position].title} временно не доступен",
                                "Warning"
                            )
                                .show(supportFragmentManager, "DialogTopMessage")
                            return
                        }
                        // Types not listed here do nothing on tap.
                        when (services[position].type) {
                            HrServiceType.personalInfo -> startSapInfo()
                            HrServiceType.myRequests -> startSapRequests()
                            HrServiceType.getDoc -> startSapDocuments()
                            HrServiceType.sendDoc -> startSapSendDocuments()
                            HrServiceType.sendDocAsManager -> startSapSendDocumentsAsManager()
                            HrServiceType.sendDocAsResponsible -> startSapSendDocumentsAsResponsible()
                            HrServiceType.recruitment -> startPotok()
                            HrServiceType.cashCredit -> startCredit()
                            HrServiceType.mortgage -> startCalculator()
                            HrServiceType.usefulInfo -> startPolInfo()
                            HrServiceType.training_Space -> startTrainingSpace()
                            else -> {}
                        }
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                }.also { clickListener = it }
            )

            // The check != true treats a role whose LiveData has no value yet as false. For
            // example, isManager holding null removes sendDocAsManager.
            if (isResponsible.value != true) {
                services = services.filter { it.type != HrServiceType.sendDocAsResponsible }
            }
            if (isManager.value != true) {
                services = services.filter { it.type != HrServiceType.sendDocAsManager }
            }
            // A fresh adapter is built on each emission, so positions match services for the click
            // listener.
            list.adapter = HrItemAdapter(services)
        })

        list.layoutManager = LinearLayoutManager(this)
        list.setNestedScrollingEnabled(false)
    }

    fun startSapInfo() {
        // HRServicesActivity receives a string resource and a display title.
        HRServicesActivity.display(this, getString(R.string.sap_info), "Персональная информация")
        sendEvent("HR_ПерсИнфо")
    }

    fun startSapDocuments() {
        DocumentsActivity.display(this, "Справки/Копия ТК")
        sendEvent("Документы_Получить")
    }

    fun startSapSendDocuments() {
        HRServicesActivity.display(this, getString(R.string.sap_send_documents), "Отправить документы в HR")
        sendEvent("Документы_Отправить")
    }

    fun startSapSendDocumentsAsManager() {
        HRServicesActivity.display(
            this,
            getString(R.string.sap_send_documents_manager),
            "Отправить документы в HR за другого работника как менеджер"
        )
        sendEvent("Документы_ОтправитьЗаДругого")
    }

    fun startSapSendDocumentsAsResponsible() {
        HRServicesActivity.display(
            this,
            getString(R.string.sap_send_documents_responsible),
            "Отправить документы в HR за другого работника как ответственный"
        )
        // The manager and responsible variants log the same event name.
        sendEvent("Документы_ОтправитьЗаДругого")
    }

    fun startSapRequests() {
        HRServicesActivity.display(this, getString(R.string.sap_requests), "Мои заявки")
        sendEvent("Документы_Заявки")
    }

    fun startPotok() {
        HRServicesActivity.display(this, getString(R.string.potok), "Potok")
        sendEvent("ДС_ПодборПерсонала")
    }

    fun startCredit() {
        // Opens ExpandActivity with no extras.
        startActivity(Intent(this, ExpandActivity::class.java))
        sendEvent("ДС_КредитНаличными")

    }

    fun startCalculator() {
        val intent = Intent(this, CalcMainActivityView::class.java)
        // Days worked: 730..1440 -> 1, 1440 and more -> 2, fewer -> 0; 404 without a start date
        val start = startWorkDate?.let {
            // Counts whole days since the start date, with integer division dropping any partial
            // day. For example, 1000 days gives 1, 1500 gives 2 and 300 gives 0.
            val diff = (Calendar.getInstance().time.time - it.time) / 1000 / 60 / 60 / 24
            when {
                diff in 730..1440 -> 1
                diff >= 1440 -> 2
                else -> 0
            }
        } ?: 404

        // 0 for Moscow, the Far East or an unknown city, 1 otherwise
        val cityCode = when (city?.contains("Москва")) {
            // contains returns null only when city is null. An empty string fails both checks and
            // gives 1.
            null, true -> 0
            else -> when (city?.contains("Дальний Восток")) {
                true -> 0
                else -> 1
            }
        }

        // The calculator receives both values as Int extras under these keys.
        intent.putExtra("startWorkDate", start)
        intent.putExtra("city", cityCode)
        startActivity(intent)
        sendEvent("ДС_ИпотечныйКалькулятор")
    }

    fun startPolInfo() {
        startActivity(Intent(this, InformationListActivity::class.java))
        sendEvent("ДС_ПолезнаяИнформация")
    }

    fun startTrainingSpace() {
        // Tries the installed app first, then the store app's market: link, then the store web
        // page. An exception in one step moves on to the next, and the last step is not caught.
        try {
            startActivity(Intent(packageManager.getLaunchIntentForPackage("online.trainingspace")))
        } catch (e: Exception) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=online.trainingspace")
                    )
                )
            } catch (e: Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=online.trainingspace")
                    )
                )
            }

        }
        // Logged whichever route opened the target.
        sendEvent("ДС_TrainingSpace")
    }

    private fun sendEvent(screen: String) {
        // Records the screen name through the shared FirebaseScreens instance.
        FirebaseScreens.instance.putScreen(screen)
    }

    companion object {
        /**
         * Writes the "services" and "title" extras that onCreate and initAdapter read, so the keys
         * must stay in step.
         */
        fun display(title: String, services: ArrayList<HrServiceType>, context: Context) {
            val intent = Intent(context, MoreServicesActivity::class.java)
            intent.putParcelableArrayListExtra("services", services)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Releases any subscriptions held in disposable before the activity is torn down.
        disposable.dispose()
        super.onDestroy()
    }
}
