/*
 * Backs the main screen by holding its ordered pages, starting background loads and launching HR
 * screens from the application context. Services arrive through field injection via
 * MainComponent.inject, and the UI callbacks are lambdas set by the caller. Both must be in place
 * before init or any fetch or start method runs. init builds the pages, starts the profile and DMS
 * fetches, and passes itself to serviceIndicator. A successful fetchMe then leads into
 * checkGameNotifications, whose result goes back to the UI through showGameNotification on the
 * main thread.
 */
package ru.selvetra.corpjournal.ui.main

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.EOFException
import javax.inject.Inject
import ru.selvetra.corpjournal.services.IGameService
import ru.selvetra.corpjournal.services.INotificationService
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.services.IServiceIndicator
import ru.selvetra.corpjournal.services.page.Page
import ru.selvetra.corpjournal.services.page.PagePreferences
import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsActivity
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrinformation.list.InformationListActivity
import ru.selvetra.corpjournal.ui.vacation.calendar.view.CalendarActivity
import ru.selvetra.corpjournal.utils.DatabindingObservables
import ru.selvetra.corpjournal.utils.ImageUtils
import ru.dranerex.auth.IAuthService
import timber.log.Timber

class MainViewModel(app: Application) : DatabindingObservables(app) {
    /**
     * The list is empty until init replaces it, so fragments yields an empty list before that
     * point.
     */
    var pages: ArrayList<Page> = arrayListOf()
    @Inject
    lateinit var authService: IAuthService

    @Inject
    lateinit var publisherService: IPublisherService

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var notificationService: INotificationService

    @Inject
    lateinit var gameService: IGameService

    @Inject
    lateinit var serviceIndicator: IServiceIndicator

    /**
     * These are lateinit, so calling any of them before the caller assigns it throws
     * UninitializedPropertyAccessException. sendEvent receives a fixed label string from each
     * start method.
     */
    lateinit var sendEvent: (String) -> Unit
    lateinit var setNotificationsCount: (Int) -> Unit
    lateinit var showGameNotification: (Int) -> Unit
    lateinit var showError: (String) -> Unit

    fun isAuthorized(): Boolean = authService.isLoggedIn

    fun init(context: LifecycleOwner) {
        pages = initPages()
        // The fetched value itself is ignored here. A successful fetch only triggers
        // checkGameNotifications, which then reads publisherService.me.
        addDisposable(
            publisherService.fetchMe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    checkGameNotifications()
                }, {
                })
        )
        // The retry predicate resubscribes every time fetchMeDms fails with EOFException, with no
        // limit on attempts. Any other error reaches the Log.i error branch.
        addDisposable(
            publisherService.fetchMeDms()
                .observeOn(AndroidSchedulers.mainThread())
                .retry { e ->
                    e is EOFException
                }
                .subscribe({
                    Log.i("fetchmedms", "success")
                }, {
                    Log.i("fetchmedms", it.localizedMessage)
                })
        )
        // Passes 60, this view model and the application to serviceIndicator.fetchAndRepeat.
        serviceIndicator.fetchAndRepeat(60, this, getApplication<Application>())
    }

    fun getNotificationsCount() {
        // doOnError logs the failure, and the empty error consumer then absorbs it, which keeps
        // RxJava from routing an OnErrorNotImplementedException to its global handler.
        addDisposable(
            notificationService.getNotificationsCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    Timber.e(it.localizedMessage)
                }
                .subscribe({
                    setNotificationsCount(it)
                }, {

                })
        )
    }

    fun checkGameNotifications() {
        publisherService.me?.username?.let { currentAccountName ->
            addDisposable(
                gameService.getNotificationCount("get_game_notifications_count", "EXAMPLECORP\\$currentAccountName")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        Timber.e(it.localizedMessage)
                    }
                    .subscribe({ result ->
                        showGameNotification(result.asInt)
                    }, {

                    })
            )
        }
    }

    /**
     * Each start method launches its screen first and then calls sendEvent with its own label.
     */
    fun startVacation() {
        CalendarActivity.display(getApplication<Application>())
        sendEvent("HR_Отпуск")
    }

    fun startDocuments() {
        DocumentsActivity.display(getApplication<Application>(), "Справки/Копия ТК")
        sendEvent("HR_Справки")
    }

    fun startUsefulInfo() {
        val intent = Intent(getApplication(), InformationListActivity::class.java)
        // Starting an activity from the Application context and not from an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, and the same holds in openDms.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        getApplication<Application>().startActivity(intent)
        sendEvent("HR_ПолезнаяИнформация")
    }

    fun openDms() {
        val intent = Intent(getApplication(), DmsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        getApplication<Application>().startActivity(intent)
        sendEvent("HR_ДМС")
    }


    /**
     * Pages 1 (news), 9 (game) and 4 (more) are read from PagePreferences and kept in that order:
     * MainActivity expects the game page at position 1.
     */
    private fun initPages(): ArrayList<Page> {
        // Each page is added without any filtering, so the result always holds exactly three
        // entries.
        val pages = arrayListOf<Page>()
        pages.add(PagePreferences.getPage(getApplication(), Page.NEWS_GENERAL_ID))
        pages.add(PagePreferences.getPage(getApplication(), Page.GAME_ID))
        pages.add(PagePreferences.getPage(getApplication(), Page.PROFILE_ID))
        return pages
    }

    /**
     * The list is recomputed on every read and leaves out pages whose fragment is null.
     */
    val fragments: List<Page> get() {
        return pages.filter { it.fragment != null }
    }
}
