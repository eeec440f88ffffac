/*
 * Shows a searchable, paged list of publisher accounts and opens a profile when one is picked.
 * onCreate gets the view model and a Dagger subcomponent, binds the layout, then builds the
 * adapter and starts the first paged stream before it starts watching the search field. Typed text
 * is lowercased, trimmed, debounced and deduplicated, then resets the view model's query and page
 * and replaces the one live paged subscription. pagedDisposable is kept apart from
 * compositeDisposable so a new query can drop only the old stream, and onDestroy releases both.
 */
package ru.selvetra.corpjournal.ui.publishers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.lifecycle.ViewModelProviders
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.ActivityPublishersBinding
import ru.selvetra.corpjournal.ui.profile.ProfileActivity
import ru.selvetra.corpjournal.utils.EndlessRecyclerViewScrollListener

class PublishersActivity : AppCompatActivity() {
    private lateinit var adapter: AccountsListAdapter
    private lateinit var viewModel: PublishersViewModel
    private var onScrollListener: EndlessRecyclerViewScrollListener? = null
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var pagedDisposable: Disposable? = null

    lateinit var binding: ActivityPublishersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the component is built, because the component injects
        // it as well as the activity.
        viewModel = ViewModelProviders.of(this).get(PublishersViewModel::class.java)
        val component = (application as App).getMainComponent()
            .plus(PublishersModule()).apply {
                inject(this@PublishersActivity)
                inject(viewModel)
            }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_publishers)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.backButton.setOnClickListener {
            finish()
        }

        viewModel.onAccountsLoaded = {
        }

        // initAdapter must run before initSearchListener, since the search subscriber submits
        // pages to the lateinit adapter.
        initAdapter(component)
        viewModel.init()
        initSearchListener()

    }

    private fun initSearchListener() {
        // The watcher is attached only on subscription, and setCancellable detaches it when the
        // stream is disposed.
        Observable.create<String> { emitter ->
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    emitter.onNext(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    emitter.onNext(s.toString())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Reads the field's current text rather than the callback argument.
                    emitter.onNext(binding.searchView.text.toString())
                }

            }
            binding.searchView.addTextChangedListener(watcher)
            emitter.setCancellable { binding.searchView.removeTextChangedListener(watcher) }
        }
            .map { text ->
                return@map text.toLowerCase(Locale.ROOT).trim()
            }
            .debounce(1, TimeUnit.SECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { s ->
                with(viewModel) {
                    searchQuery = s
                    currentPage = 0
                    // Disposing the previous stream keeps pages from an older query from being
                    // submitted after the new one.
                    this@PublishersActivity.pagedDisposable?.dispose()
                    this@PublishersActivity.pagedDisposable =
                        loadPaged(searchQuery).subscribe { adapter.submitData(lifecycle, it) }
                }
            }.also { compositeDisposable.add(it) }


    }

    private fun initAdapter(component: PublishersComponent) {
        adapter = AccountsListAdapter(viewModel, component)
        val layoutManager = LinearLayoutManager(this)
        binding.list.layoutManager = layoutManager
        binding.list.isNestedScrollingEnabled = false
        binding.list.setHasFixedSize(true)
        (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.list.adapter = adapter

        adapter.selectedViewModel.subscribe {
            // Opens the profile of the tapped item's publisher.
            ProfileActivity.display(it.publisher.id, this@PublishersActivity)
        }

        // The spinner is cleared on every isBusy change, whatever the new value is.
        viewModel.isBusy.observe(this, {
            binding.refreshLayout.isRefreshing = false
        })

        binding.refreshLayout.setOnRefreshListener {
            // Both the view model and the adapter are refreshed, and the spinner is hidden at once
            // rather than waiting for a load.
            viewModel.refresh()
            adapter.refresh()
            binding.refreshLayout.isRefreshing = false
        }

        // The first stream uses the view model's stored query and is kept in pagedDisposable, so
        // the first search replaces it.
        pagedDisposable = viewModel.loadPaged(viewModel.searchQuery).subscribe { adapter.submitData(lifecycle, it) }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        pagedDisposable?.dispose()
        super.onDestroy()
    }

    private fun scrollToTop() {
        binding.list.stopScroll()
        binding.list.layoutManager?.scrollToPosition(0)
    }

    companion object {
        fun display(context: Context){
            // Starts the screen with no extras; the search and page state live only in the view
            // model.
            val intent = Intent(context, PublishersActivity::class.java)
            context.startActivity(intent)
        }
    }

}
