/*
 * Loads notifications page by page from INotificationService and exposes them as LiveData. Loading
 * state is kept twice: busy backs data binding and also blocks overlapping loads, while isBusy is
 * LiveData for observers. Every start, success or error sets both. A load runs on the io
 * scheduler, and its results come back on the main thread, where they either replace or extend the
 * current list.
 */
package ru.selvetra.corpjournal.ui.notifications

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.selvetra.corpjournal.model.RestNotification
import ru.selvetra.corpjournal.services.INotificationService
import ru.selvetra.corpjournal.utils.DatabindingViewModel
import timber.log.Timber

class NotificationsViewModel : DatabindingViewModel(), Observable {

    @Inject
    lateinit var notificationsService: INotificationService

    var busy: Boolean
        @Bindable get() = _busy
        set(value) {
            _busy = value
            // BR-идентификатор свойства busy
            notifyPropertyChanged(10)
        }

    private var _busy = false

    private val _isBusy = MutableLiveData<Boolean>()
    val isBusy: LiveData<Boolean> = _isBusy

    var notifications = MutableLiveData<List<RestNotification>>()

    lateinit var onNotificationsLoaded: () -> Unit

    var pageSize = 10

    var currentPage = 0

    fun init() {
        _isBusy.value = false
        busy = false

        loadNotifications()

    }


    fun loadNotifications(nextPage: Boolean = false) {

        // While a load is running, any new request is dropped and the page counter is left
        // unchanged.
        if (busy) return

        if(nextPage)  currentPage++

        notificationsService
            .fetchNext(currentPage, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _isBusy.value = true
                busy = true
            }
            .doOnError {
                Timber.e(it, it.localizedMessage)
                _isBusy.value = false
                busy = false
            }
            .subscribe({

                _isBusy.value = false
                busy = false

                var notificationsList = notifications.value?.toMutableList() ?: mutableListOf()
                // Example with pageSize 10: after fetchNext(1, 10) the new page is appended to the
                // first ten items, while a load with nextPage false clears those items first.
                if(!nextPage)
                    notificationsList.clear()
                notificationsList.addAll(it)

                notifications.postValue(notificationsList)


                if (::onNotificationsLoaded.isInitialized)
                    onNotificationsLoaded()

            }, { })


    }

    fun refresh() {
        currentPage = 0
    }


}
