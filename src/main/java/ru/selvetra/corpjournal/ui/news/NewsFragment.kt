/*
 * Builds the news screen: the fragment takes its view model, builds a NewsComponent from the
 * application's main component, injects itself and the view model, then inflates the data-binding
 * layout. The view model reports back through callbacks: one shows a banner, and one, set only
 * when PrefsUtil.getSpFlag is true, builds the horizontal post list and reveals the app bar. A
 * pager shows fragments that the view model supplies, and dismissed banners are remembered through
 * PrefsUtil.
 */
package ru.selvetra.corpjournal.ui.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentNewsBinding
import ru.selvetra.corpjournal.model.Banner
import ru.selvetra.corpjournal.services.page.PagePreferences
import ru.selvetra.corpjournal.ui.custom.ui.RecyclerClickListener
import ru.selvetra.corpjournal.ui.hrtimetable.view.TimetableActivity
import ru.selvetra.corpjournal.ui.post.PostActivity
import ru.selvetra.corpjournal.ui.posts.PostsActivity
import ru.selvetra.corpjournal.ui.posts.PostsFilter
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.FirebaseScreens

class NewsFragment : Fragment() {
    private lateinit var viewModel: NewsViewModel
    private lateinit var component: NewsComponent
    private lateinit var binding: FragmentNewsBinding
    private lateinit var adapter: SalesPortalItemAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.i("newsActivityLog", "newsActivity onCreateView")
        viewModel = ViewModelProviders.of(this).get(NewsViewModel::class.java)
        component = (requireActivity().application as App).getMainComponent().plus(NewsModule())
        component.inject(this)
        component.inject(viewModel)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        // Assigned before fetchBanner runs at the end of this method, so a fetched banner reaches
        // showBanner.
        viewModel.onLoadedBanner = ::showBanner
        // The app bar stays hidden unless the flag below is set and posts finish loading.
        binding.appbar.visibility = View.GONE
        if (PrefsUtil.getSpFlag(requireContext())) {
            // Set before loadPosts is called so the callback is in place when posts arrive; each
            // run creates a fresh adapter through initSalesPortalAdapter.
            viewModel.onPostsLoaded = {
                initSalesPortalAdapter()
                adapter.notifyDataSetChanged()
                binding.salesPortalList.invalidate()
                binding.appbar.visibility = View.VISIBLE
            }
            viewModel.loadPosts()
        }
        binding.viewModel = viewModel
        binding.timetable.setOnClickListener { startTimetable() }
        setupPager()
        viewModel.fetchBanner()
        return binding.root
    }

    private fun startTimetable() {
        TimetableActivity.display(requireContext(), "Расписание")
        FirebaseScreens.instance.putScreen("HR_Расписание")
    }

    private fun initSalesPortalAdapter() {
        adapter = SalesPortalItemAdapter(component)
        adapter.viewModel = viewModel
        // Every item selected in the list opens its post by serverId in PostActivity.
        adapter.getSelectedViewModel().subscribe {
            PostActivity.display(showKeyboard = false, source = requireActivity(), postId = it.serverId, allowNavigatePublisherDetails = true)
        }

        // Tapping the section header opens the full post list, filtered to channel code "SP".
        binding.salesPortalClickableLayout.setOnClickListener {
            FirebaseScreens.instance.putScreen("Лента_SP")
            PostsActivity.display(
                source = requireActivity(),
                filter = PostsFilter(
                    channelCode = "SP"
                )
            )
        }

        val linearLayout = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // The snap helper makes a horizontal scroll settle with one item aligned instead of
        // stopping between items.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.salesPortalList)
        binding.salesPortalList.layoutManager = linearLayout
        binding.salesPortalList.addOnItemTouchListener(object :
            RecyclerClickListener(requireActivity()) {
            override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        binding.salesPortalList.adapter = adapter
    }

    private fun showBanner(banner: Banner) {
        // A banner closed or tapped before stays hidden.
        if (PrefsUtil.getBanner(requireContext()) == banner.body + banner.startDate + banner.endDate + "|false") return
        // All lookups go through view?, so if the fragment has no view the banner is silently
        // skipped. The stored key joins body, startDate and endDate, e.g. body "Hi", start "1",
        // end "2" gives "Hi12|false".
        view?.findViewById<View>(R.id.bannerContainer)?.setVisibility(View.VISIBLE)
        view?.findViewById<TextView>(R.id.bannerTitle)?.setText(banner.body)
        // Closing hides the banner and saves the marker that the check above compares against.
        view?.findViewById<View>(R.id.bannerClose)?.setOnClickListener {
            view?.findViewById<View>(R.id.bannerContainer)?.setVisibility(View.GONE)
            val id = banner.body + banner.startDate + banner.endDate
            PrefsUtil.setBanner(requireContext(), "$id|false")
        }
        // The marker is saved before navigating, so even a failed link keeps the banner from
        // showing again. A post wins over a link; with neither, the banner is left visible.
        view?.findViewById<View>(R.id.bannerContainer)?.setOnClickListener {
            val id = banner.body + banner.startDate + banner.endDate
            PrefsUtil.setBanner(requireContext(), "$id|false")
            if (banner.post != null) {
                banner.post?.serverId?.let {serverId ->
                    PostActivity.display(showKeyboard = false, source = requireActivity(), postId = serverId.toString(), allowNavigatePublisherDetails = true)
                }
            } else if (banner.link != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                try {
                    intent.data = Uri.parse(banner.link)
                    startActivity(intent)
                } catch (ignored: Exception) {
                    return@setOnClickListener
                }
            } else return@setOnClickListener
            view?.findViewById<View>(R.id.bannerContainer)?.setVisibility(View.GONE)
        }
    }

    private fun setupPager() {
        // The list is replaced, not appended to, so it holds only the page PagePreferences returns
        // for 5.
        viewModel.pages = ArrayList()
        with (viewModel.pages) {
            add(PagePreferences.getPage(requireContext(), 5))
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        val adapter = PagerAdapter(childFragmentManager)
        binding.pager.adapter = adapter
    }

    override fun onResume() {
        Log.i("newsActivityLog", "newsActivity onResume")
        super.onResume()
        // Runs on every resume, so each return to this screen is recorded again.
        FirebaseScreens.instance.putScreen("Лента_Интранет")
    }

    /**
     * With this behaviour only the visible page reaches RESUMED; other pages stop at STARTED.
     */
    private inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Position indexes getFragments(), whose size is the page count; a null entry or
            // fragment throws here.
            return viewModel.getFragments()[position]?.fragment!!
        }

        override fun getCount(): Int {
            return viewModel.getFragments().size
        }
    }

    companion object {
        fun newInstance(): NewsFragment {
            return NewsFragment()
        }
    }
}
