/*
 * Shows one screen of posts chosen by a PostsFilter that arrives as a parcelable extra in the
 * launching intent. onCreate first injects its services through a PostsModule subcomponent built
 * from the app's main component. It then reads the filter, sets the title and hosts a single
 * PostsFragment in a view pager. The filter is dereferenced with !!, so starting this activity
 * without the extra throws.
 */
package ru.selvetra.corpjournal.ui.posts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import javax.inject.Inject
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.ActivityPostsBinding
import ru.selvetra.corpjournal.services.IPublisherService
import ru.dranerex.auth.IAuthService

class PostsActivity : AppCompatActivity() {

    companion object {
        const val ARG_FILTER = "filter"

        /**
         * Use this to start the screen so the filter extra is always present under ARG_FILTER.
         */
        fun display(source: Context, filter: PostsFilter) {
            val intent = Intent(source, PostsActivity::class.java)
            intent.putExtra(ARG_FILTER, filter)
            source.startActivity(intent)
        }
    }

    /**
     * Set only by the inject call in onCreate, so reading either field before that throws, as both
     * are lateinit.
     */
    @Inject lateinit var authService: IAuthService
    @Inject lateinit var publisherService: IPublisherService

    lateinit var binding: ActivityPostsBinding
    /**
     * Other classes can read the filter, but only onCreate assigns it.
     */
    var filter: PostsFilter? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).getMainComponent()
                .plus(PostsModule())
                .inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_posts)
        // Yields null when the intent has no extra under ARG_FILTER.
        filter = intent.getParcelableExtra(ARG_FILTER)

        binding.backButton.setOnClickListener { finish() }
        // A null or empty tag falls back to the Sales Portal title for the SP channel, else to the
        // fixed placeholder title.
        binding.title.text = filter!!.tag.takeUnless { it.isNullOrEmpty() }
            ?: if (filter!!.channelCode == PostsFilter.SALES_PORTAL_CODE) getString(R.string.sales_portal) else "Нет тэга"

        val fragment: PostsFragment = PostsFragment.newInstance(filter!!)
        // getCount is fixed at 1, so getItem is only asked for position 0 and always returns the
        // fragment built just above.
        val pagerAdapter = object :
                FragmentPagerAdapter(this.supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragment
            }

            override fun getCount(): Int {
                return 1
            }
        }
        binding.viewPager.adapter = pagerAdapter
    }

}
