/*
 * Loads paged post lists and exposes them through LiveData and data-binding properties. After init
 * sets the filter, loadPosts fetches one page via fetchNext and either replaces or extends posts.
 * _isBusy and busy are raised on subscribe and cleared on success or failure. loadPost refreshes
 * the counters of one post already in the list, and every subscription is handed to addDisposable.
 */
package ru.selvetra.corpjournal.ui.posts

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.services.IPostService
import ru.selvetra.corpjournal.services.dialog.IDialogService
import ru.selvetra.corpjournal.utils.DatabindingViewModel

import timber.log.Timber

class PostsViewModel : DatabindingViewModel(), Observable {

    companion object {
        const val PAGE_SIZE = 10
    }

    private lateinit var filter: PostsFilter
    @Inject
    lateinit var postService: IPostService
    @Inject
    lateinit var dialogService: IDialogService

    val posts = MutableLiveData<List<RestPostWithoutBody>>()
    private val _isBusy = MutableLiveData<Boolean>()
    val isBusy: LiveData<Boolean> = _isBusy
    /**
     * Starts at 0. loadPosts(true) advances it before the request and rolls it back on failure,
     * and clearList resets it.
     */
    var currentPage = 0
    @get:Bindable
    var busy: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.busy)
        }
    @get:Bindable
    var hasPublisher: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasPublisher)
        }

    lateinit var onPostLoadingError: () -> Unit
    lateinit var onPostsLoaded: () -> Unit

    /**
     * Must be called before loadPosts, because filter is lateinit and fetchNext reads it.
     */
    fun init(filter: PostsFilter) {
        this.filter = filter
        _isBusy.value = false
        busy = false
    }

    /**
     * Only rewinds the page. posts keeps its items until the next non-appending load succeeds and
     * replaces them.
     */
    fun clearList() {
        currentPage = 0
    }

    fun loadPosts(nextPage: Boolean = false) {
        // Returns while an earlier request is still running, so overlapping calls do not advance
        // currentPage.
        if (busy) return
        if (nextPage) {
            currentPage += 1
        }
        val disposable = postService.fetchNext(filter, currentPage, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _isBusy.value = true
                busy = true
            }.doOnError {
                Timber.e(it, it.localizedMessage)
                // Undo the page advance so the next append asks for the same page again; for
                // example, page 2 becomes 3 above and falls back to 2 here.
                if (nextPage) currentPage -= 1
                _isBusy.value = false
                busy = false
                onPostLoadingError()
            }
            .subscribe({
                _isBusy.value = false
                busy = false
                // Copies the list so posts gets a new instance. A non-appending load empties the
                // copy, so the result replaces the old list instead of extending it.
                val list = posts.value?.toMutableList() ?: mutableListOf()
                if (!nextPage) list.clear() // if not append to existing list, we need to clear the list
                list.addAll(it)
                posts.postValue(list)
                if (::onPostsLoaded.isInitialized) {
                    onPostsLoaded()
                }
            }, {})
        addDisposable(disposable)
    }

    /**
     * Updates the post with a matching serverId in place, so posts keeps the same value and
     * observers learn of the change only through onPostsLoaded. Nothing is done while posts is
     * null.
     */
    fun loadPost(postId: String) {
        val disposable = postService.fetch(postId)
            .doOnError {
                Timber.e(it)
            }
            .subscribe({ restPost ->
                posts.value?.let {
                    val post = it.firstOrNull { post -> post.serverId == postId }
                    if (post != null) {
                        post.apply {
                            commentsCount = restPost.commentsCount
                            likesCount = restPost.likesCount
                            viewsCount = restPost.viewsCount
                            isViewedByMe = restPost.isViewedByMe
                            isLikedByMe = restPost.isLikedByMe
                        }
                    }
                    if (::onPostsLoaded.isInitialized) {
                        onPostsLoaded()
                    }
                }
            }, {})
        addDisposable(disposable)
    }

}
