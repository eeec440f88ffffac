/*
 * Holds the publisher account list for a screen, loading it from the injected publisher service a
 * page at a time and mirroring a busy flag both as LiveData and as a bindable property.
 * loadAccounts either appends the fetched page to the accumulated list or replaces the list, then
 * calls onAccountsLoaded if one was assigned. loadPaged builds a separate Paging stream over
 * PublishersPagingDataSource. Both services are lateinit, so injection must happen before init or
 * any load.
 */
package ru.selvetra.corpjournal.ui.publishers

import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.PagingRx

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.model.RestAccount
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.services.PublisherService
import ru.selvetra.corpjournal.services.datasource.PublishersPagingDataSource
import ru.selvetra.corpjournal.services.dialog.IDialogService
import ru.selvetra.corpjournal.utils.DatabindingViewModel

import timber.log.Timber

class PublishersViewModel : DatabindingViewModel(), Observable {

    @Inject
    lateinit var publisherService: IPublisherService

    @Inject
    lateinit var dialogService: IDialogService

    var accounts = MutableLiveData<List<RestAccount>>()

    val pagingAccounts = MutableLiveData<PagingData<RestAccount>>()

    /**
     * Each subscription gets a Pager whose factory builds a new data source for the query; the
     * cast requires the injected service to be a PublisherService, otherwise it throws
     * ClassCastException.
     */
    fun loadPaged(query: String?) = PagingRx.getObservable(Pager(
        PagingConfig(10, 80, true, 10, Int.MAX_VALUE),
        pagingSourceFactory = { PublishersPagingDataSource(publisherService as PublisherService, query) })
    )

    /**
     * Optional callback: loadAccounts checks isInitialized before calling it.
     */
    lateinit var onAccountsLoaded: () -> Unit

    private val _isBusy = MutableLiveData<Boolean>()
    val isBusy: LiveData<Boolean> = _isBusy

    @Bindable
    var busy: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.busy)
        }

    @Bindable
    var searchQuery: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.searchQuery)
        }

    var pageSize = 40

    var currentPage = 0

    fun init() {
        _isBusy.value = true
        busy = true

        loadAccounts()
    }

    /**
     * The page counter moves before the fetch, so after init and two nextPage calls page 2 is
     * requested, even if an earlier fetch failed.
     */
    fun loadAccounts(nextPage: Boolean = false, query: String? = null) {
        if (nextPage) {
            currentPage++
        }

        publisherService.fetchNext(query, currentPage, pageSize)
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

                // The list is copied, so observers receive a new instance rather than a mutated
                // one.
                val currentAccounts = accounts.value?.toMutableList() ?: mutableListOf()
                // A first-page load drops everything collected so far.
                if (!nextPage) {
                    currentAccounts.clear()
                }
                currentAccounts.addAll(it)

                accounts.value = currentAccounts
                if (::onAccountsLoaded.isInitialized) {
                    onAccountsLoaded()
                }
            }, {
                // errors are already handled in doOnError
            })
    }

    /**
     * Only resets the counter; the caller must start a new load.
     */
    fun refresh() {
        currentPage = 0
    }

    fun stopSearch(view: View) {
        searchQuery = ""
        refresh()
        // Reloads page 0 with a null query.
        loadAccounts()
    }
}
