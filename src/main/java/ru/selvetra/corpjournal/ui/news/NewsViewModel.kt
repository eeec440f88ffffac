/*
 * Loads posts and a banner through the injected post service and hands them to the screen through
 * callbacks that must be assigned before the loads finish. Posts are appended to the shared posts
 * list, which the sales-portal adapter reads, and then onPostsLoaded fires on the main thread. A
 * banner is passed to onLoadedBanner only when it has a body and the current time falls between
 * its start and end dates.
 */
package ru.selvetra.corpjournal.ui.news

import android.app.Application

import androidx.databinding.Observable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import ru.selvetra.corpjournal.model.Banner
import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.services.IPostService
import ru.selvetra.corpjournal.services.page.Page
import ru.selvetra.corpjournal.ui.posts.PostsFilter
import ru.selvetra.corpjournal.utils.DatabindingObservable

import timber.log.Timber

class NewsViewModel(val app: Application) : DatabindingObservable(app), Observable {

    @Inject
    lateinit var postService: IPostService

    var posts = mutableListOf<RestPostWithoutBody>()

    var pages = arrayListOf<Page>()

    fun getFragments() = pages.filter { it.fragment != null }

    lateinit var onPostsLoaded: () -> Unit

    fun fetchBanner() {
        addDisposable(
            postService.fetchBanner()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { Timber.e(it.localizedMessage) }
                .subscribe { it ->
                    if (it.body != null && checkDate(it)) {
                        onLoadedBanner.invoke(it)
                    }
                }
        )
    }

    lateinit var onLoadedBanner: (Banner) -> Unit

    fun loadPosts() {
        // Each success appends to posts rather than replacing what is already there, then notifies
        // the listener.
        postService.fetchNext(PostsFilter(channelCode = "SP"), 0, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Timber.e(it, it.localizedMessage) }
            .subscribe(
                {
                    posts.addAll(it)
                    onPostsLoaded()
                },
                {
                }
            )
    }

    private fun checkDate(banner: Banner): Boolean {
        val now = Date()

        // A missing date, or one that does not parse as yyyy-MM-dd, rejects the banner.
        val startDate = (banner.startDate ?: "").parseDate() ?: return false
        val endDate = (banner.endDate ?: "").parseDate() ?: return false

        // The end date parses to midnight at the start of that day, so the banner stops showing
        // once that day begins.
        return now >= startDate && now <= endDate
    }

    private fun String.parseDate(): Date? {
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)
        } catch (ex: Exception) {
            null
        }
    }
}
