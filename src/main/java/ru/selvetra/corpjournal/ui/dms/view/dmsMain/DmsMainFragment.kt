/*
 * Shows a two-tab pager: tab 0 is FragmentDmsProfile and tab 1 is DmsInformationFragment.
 * onCreateView inflates the binding, sends back-button taps to the activity's back handling, then
 * builds the pager; setupWithViewPager fills the tab bar from the adapter's getPageTitle labels.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsMain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels

import ru.selvetra.corpjournal.databinding.FragmentDmsBinding
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationFragment
import ru.selvetra.corpjournal.ui.dms.view.dmsProfile.FragmentDmsProfile

class DmsMainFragment : Fragment() {

    private lateinit var binding: FragmentDmsBinding
    /**
     * activityViewModels returns the instance scoped to the host activity, so sibling fragments
     * share this DmsMainViewModel.
     */
    private val viewModel: DmsMainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDmsBinding.inflate(inflater)

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        setupTabs()
        setupPager()

        return binding.root
    }

    private fun setupTabs() {

    }

    private fun setupPager() {
        // Uses childFragmentManager so the page fragments belong to this fragment rather than to
        // the activity.
        val adapter = PagerAdapter(childFragmentManager)

        binding.pager.adapter = adapter
        // With only two pages, a limit of 2 keeps both pages alive once they have been created.
        binding.pager.offscreenPageLimit = 2
        binding.tabs.setupWithViewPager(binding.pager)
    }

    private inner class PagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        /**
         * Any position other than 0 yields the information page; since getCount is 2, only
         * position 1 reaches it.
         */
        override fun getItem(position: Int): Fragment {
            if (position == 0) return FragmentDmsProfile()
            return DmsInformationFragment()
        }

        override fun getCount(): Int = 2
        override fun getPageTitle(position: Int): CharSequence =
            if (position == 0) "Полис" else "Информация\n об услугах"
    }
}
