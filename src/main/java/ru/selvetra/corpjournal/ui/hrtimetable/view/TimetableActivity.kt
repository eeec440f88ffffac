/*
 * Hosts the timetable screens in a ViewPager driven by a shared TimetableViewModel. onCreate
 * builds and injects the view model and binds the layout. It then sets view model callbacks for
 * the login dialog, errors, successful login and planning, and only after that calls init. The
 * pager is built only in the onLogin callback, after the credentials are saved. The pager adapter
 * reads its fragments from the view model. The methods that take a View use the click handler
 * signature, and none of them reads the argument.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.ActivityTimetableBinding
import ru.selvetra.corpjournal.services.page.Page
import ru.selvetra.corpjournal.services.page.PagePreferences
import ru.selvetra.corpjournal.ui.hrtimetable.auth.DialogAuthTimetable
import ru.selvetra.corpjournal.ui.hrtimetable.planning.FragmentPlanning
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.custom_view.DialogTopMessage

class TimetableActivity : AppCompatActivity() {
    lateinit var binding: ActivityTimetableBinding
    lateinit var timetableViewModel: TimetableViewModel
    private lateinit var pagerAdapter: SampleFragmentPagerAdapter

    companion object {
        /**
         * The title extra is read in onCreate; if it is missing, an empty string is used.
         */
        fun display(context: Context, title: String) {
            val intent = Intent(context, TimetableActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initComponent()
        timetableViewModel.title = intent.getStringExtra("title") ?: ""
        timetableViewModel.openDialogLogin = {
            if (supportFragmentManager.findFragmentByTag("auth_timetable") == null) {
                DialogAuthTimetable.newInstance().show(supportFragmentManager, "auth_timetable")
            }
        }
        timetableViewModel.showErrorMessage = {
            DialogTopMessage.newInstance(it, "Error").show(supportFragmentManager, "error")
        }
        timetableViewModel.onLogin = {
            PrefsUtil.setWFMBase64(this, timetableViewModel.base64)
            PrefsUtil.setWFMLogin(this, timetableViewModel.login)
            supportFragmentManager.findFragmentByTag("auth_timetable")?.let {
                (it as DialogAuthTimetable).dismiss()
            }
            initPager()
        }
        // Assumes page 0 holds a FragmentPlanning; if pages is empty, nothing happens.
        timetableViewModel.openPlanning = {
            if (timetableViewModel.pages.size > 0) {
                (timetableViewModel.pages[0].fragment as FragmentPlanning).loadPlanning()
                binding.viewPager.setCurrentItem(0, false)
            }
        }
        // Called last, so every callback above is in place if init calls one.
        timetableViewModel.init()
    }

    private fun initComponent() {
        val mainComponent = (application as App).getMainComponent()
        // ViewModelProviders returns the same instance after a configuration change, but injection
        // runs again on each onCreate.
        timetableViewModel = ViewModelProviders.of(this).get(TimetableViewModel::class.java)
        mainComponent.inject(timetableViewModel)
        mainComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_timetable)
        binding.setViewModel(timetableViewModel)
    }

    private fun initPager() {
        //Pages init
        timetableViewModel.pages.clear()
        timetableViewModel.pages.add(PagePreferences.getPage(this, 15))
        timetableViewModel.pages.add(PagePreferences.getPage(this, 13))
        timetableViewModel.pages.add(PagePreferences.getPage(this, 14))
        pagerAdapter = SampleFragmentPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // Keeps every page alive; because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
        // current page is resumed, so a template fragment's onResume load runs when its page is
        // selected.
        binding.viewPager.offscreenPageLimit = pagerAdapter.count
        // A new View is passed only to fit the signature; this selects page index 2.
        showTimetable(View(this))
    }

    fun hideDialogAuth() {
        // Only an unauthorized user is sent back: the WFM status is set to false and the screen is
        // left, and any exception from onBackPressed is ignored.
        if (!timetableViewModel.authorized) {
            timetableViewModel.iAuthService.setWfmStatus(false)
            try {
                onBackPressed()
            } catch (ex: Exception) {

            }
        }
    }

    fun showStatus(v: View) {
        binding.viewPager.setCurrentItem(1, false)
    }

    fun showTimetable(v: View) {
        binding.viewPager.setCurrentItem(2, false)
    }

    fun back(v: View) {
        onBackPressed()
    }

    fun exit(v: View) {
        // Logging out stores empty credentials, resets the flag and the WFM status, then leaves
        // the screen.
        PrefsUtil.setWFMBase64(this, "")
        PrefsUtil.setWFMLogin(this, "")
        timetableViewModel.authorized = false
        timetableViewModel.iAuthService.setWfmStatus(false)
        onBackPressed()
    }

    /**
     * Count and items are read from the view model's fragments list, not from pages; getItem
     * throws if an entry has no fragment.
     */
    private inner class SampleFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return timetableViewModel.fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return timetableViewModel.fragments[position].fragment!!
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The pager gets no titles; getTitle supplies text separately and falls back to an
            // empty string.
            return null
        }

        fun getTitle(position: Int): String {
            return timetableViewModel.fragments[position]?.title ?: ""
        }
    }
}
