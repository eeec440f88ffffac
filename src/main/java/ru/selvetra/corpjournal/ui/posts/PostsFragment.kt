/*
 * Shows a paged list of posts chosen by a PostsFilter that onCreate reads from the fragment
 * arguments. onCreateView then injects the fragment and its view model, inflates the binding and
 * builds the adapter. The adapter is fed by an RxJava Paging stream whose pages come from
 * NewsPostsDataSource, built from the view model's post service and the filter. Tapping a post or
 * its comment action opens PostActivity. The tapped post id is kept and reloaded through the view
 * model on the next onStart.
 */
package ru.selvetra.corpjournal.ui.posts

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.PagingRx
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.PostsFragmentBinding
import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.services.datasource.NewsPostsDataSource
import ru.selvetra.corpjournal.ui.post.PostActivity
import ru.selvetra.corpjournal.utils.ToolbarClickListener
import ru.dranerex.auth.FirebaseScreens

class PostsFragment : Fragment(), ToolbarClickListener {
  private var loaded = false
  private lateinit var filter: PostsFilter
  private lateinit var viewModel: PostsViewModel
  private lateinit var adapter: PostsAdapter
  private lateinit var binding: PostsFragmentBinding
  private var openedPost: String? = null
  private val disposables = CompositeDisposable()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {

    viewModel = ViewModelProviders.of(this).get(PostsViewModel::class.java)
    // The cast requires the application to be App; plus() builds the posts component that injects
    // both this fragment and the view model below.
    val postsModule = (requireActivity().application as App).getMainComponent().plus(PostsModule())
    with(postsModule) {
      inject(this@PostsFragment)
      inject(viewModel)
    }
    binding = DataBindingUtil.inflate(inflater, R.layout.posts_fragment, container,
        false)

    binding.viewModel = viewModel

    viewModel.onPostsLoaded = {

    }

    viewModel.onPostLoadingError = {

    }

    initAdapter(postsModule)
    // Resets the list to empty before init loads it for the filter.
    viewModel.posts.value = emptyList()
    // filter is lateinit and is set in onCreate, which runs before onCreateView.
    viewModel.init(filter)
    setHasOptionsMenu(true)
    return binding.root
  }

  /**
   * A new page of 10 is requested when the list is within 10 items of its end; maxSize of
   * Int.MAX_VALUE means loaded pages are never dropped.
   */
  private fun loadPostsPaged(): Observable<PagingData<RestPostWithoutBody>> = PagingRx.getObservable(
      Pager(
          PagingConfig(
              pageSize = 10,
              enablePlaceholders = true,
              initialLoadSize = 10,
              maxSize = Int.MAX_VALUE,
              prefetchDistance = 10
          )
      ) {
        // The factory runs for each new paging generation, so adapter.refresh() gets a fresh data
        // source with the same filter.
        NewsPostsDataSource(viewModel.postService,filter)
      })

  private fun initAdapter(postsModule: PostsComponent) {
    // Reports how many posts of the news feed or of a channel have been shown
    val listener = object : PostsAdapter.RecyclerItemLoadListener {
      override fun onLoadView(position: Int) {
        if (filter.isNews) {
          // position is zero-based, so showing the item at position 4 reports 5 visible posts.
          FirebaseScreens.instance.putNewsVisibleCount(position + 1, true)
        } else if (filter.channelCode != null) {
          FirebaseScreens.instance.putNewsVisibleCount(position + 1, isSp = true)
        }
      }
    }
    adapter = PostsAdapter(viewModel, postsModule, listener)
    binding.list.setHasFixedSize(false)
    val linearLayoutManager = LinearLayoutManager(activity)
    binding.list.layoutManager = linearLayoutManager
    binding.list.adapter = adapter
    adapter
        .onNewComment()
        .subscribe { c ->
          PostActivity.display(true, requireActivity(), c.serverId, !viewModel.hasPublisher)
        }
    adapter.getSelectedViewModel().subscribe { g ->
      this.openedPost = g.serverId
      PostActivity.display(false, requireActivity(), g.serverId, !viewModel.hasPublisher)
    }
    binding.list.setHasFixedSize(true)
    (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    viewModel.isBusy.observe(viewLifecycleOwner) { b ->
      binding.refreshLayout.isRefreshing = false
    }
    val viewLifecycle = viewLifecycleOwner.lifecycle
    // submitData is bound to the view lifecycle, and the subscription is cleared in onDestroyView.
    disposables.add(loadPostsPaged().doOnError { e -> Log.e("posts",e.localizedMessage) }
        .subscribe { item ->
      adapter.submitData(viewLifecycle,item)
    })

    binding.refreshLayout.setOnRefreshListener {
      adapter.refresh()
      binding.refreshLayout.isRefreshing = false
    }

  }


  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // loaded is set before clearList, so even if clearList throws, for example while viewModel is
    // still uninitialized, this branch never runs again.
    if (isVisibleToUser && !loaded) {
      try {
        loaded = true
        viewModel.clearList()
      } catch (e: Exception) {

      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val arguments = arguments
    // With no arguments, a default PostsFilter is used.
    filter = arguments?.getParcelable(ARG_FILTER) ?: PostsFilter()

  }

  override fun onToolbarClicked() {
    scrollToTop()
  }

  override fun onStart() {
    super.onStart()
    // Runs once per opened post, because the id is cleared right after the reload.
    openedPost?.let {
      viewModel.loadPost(it)
      openedPost = null
    }
  }

  override fun onDestroyView() {
    // clear() rather than dispose() keeps the composite usable when the view is created again.
    disposables.clear()
    super.onDestroyView()
  }

  private fun scrollToTop() {
    // Stopping an active fling first keeps it from carrying the list away from position 0.
    binding.list.stopScroll()
    binding.list.layoutManager?.scrollToPosition(0)
  }

  companion object {
    private const val NEW_POST_REQUEST = 173
    private const val ARG_FILTER = "filter"

    /**
     * Stores the filter under ARG_FILTER, where onCreate reads it back.
     */
    fun newInstance(filter: PostsFilter): PostsFragment {
      val fragment = PostsFragment()
      val args = Bundle()
      args.putParcelable(ARG_FILTER, filter)
      fragment.arguments = args
      return fragment
    }
  }
}
