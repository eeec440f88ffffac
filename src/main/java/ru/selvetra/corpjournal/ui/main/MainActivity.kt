/*
 * Runs the app's main screen, a bottom navigation bar tied to a ViewPager whose pages come from
 * the view model's fragment list, with notification badges on the second and third tabs. onCreate
 * sets the view model callbacks, starts the Play in-app update check and the rate prompt, and then
 * builds the menu before the pager, because the badges are attached to menu item views that must
 * already exist. Deep links are stored in DeepLinkManager's shared route from the launch intent,
 * from its data string in onStart, or from onNewIntent. openDeepLinks consumes that route only
 * when the user is authorized. Flexible updates end in a snackbar, shown either by the registered
 * install listener or by the check in onResume once the download has finished.
 */
package ru.selvetra.corpjournal.ui.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.NoSuchElementException

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.ActivityMainBinding
import ru.selvetra.corpjournal.services.page.Page
import ru.selvetra.corpjournal.ui.custom.ui.CustomViewPager
import ru.selvetra.corpjournal.ui.game.GameActivity
import ru.selvetra.corpjournal.ui.game.GameOnboadingActivity
import ru.selvetra.corpjournal.ui.game.IOnBackPressed
import ru.selvetra.corpjournal.ui.hrinformation.UsefulInfoDetailsType
import ru.selvetra.corpjournal.ui.hrinformation.UsefulInfoModel
import ru.selvetra.corpjournal.ui.hrinformation.details.InfoDetailsActivity
import ru.selvetra.corpjournal.ui.hrservices.HRServicesActivity
import ru.selvetra.corpjournal.ui.post.PostActivity
import ru.selvetra.corpjournal.ui.profile.ProfileFragment
import ru.selvetra.corpjournal.utils.Deeplink.DeepLinkManager
import ru.selvetra.corpjournal.utils.Deeplink.GameDeepLinkRoute
import ru.selvetra.corpjournal.utils.Deeplink.HRDeepLinkRoute
import ru.selvetra.corpjournal.utils.Deeplink.PostDeepLinkRoute
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.FirebaseScreens
import ru.dranerex.auth.custom_view.DialogRate
import ru.dranerex.auth.custom_view.DialogTopMessage

/**
 * Acts as its own InstallStateUpdatedListener, registered in checkForUpdate and unregistered in
 * onDestroy, so that download progress reaches onStateUpdate.
 */
class MainActivity : AppCompatActivity(), InstallStateUpdatedListener {
    companion object {
        /**
         * Caps how many bottom menu items createMenu adds. The pager's page count is not capped,
         * because getCount uses the full fragments list.
         */
        const val MAX_TABS_COUNT = 5
        /**
         * Passed to startUpdateFlowForResult and matched again in onActivityResult to pick out the
         * update flow's result.
         */
        private const val REQUEST_CODE_FLEXI_UPDATE = 17362
    }

    private lateinit var viewModel: MainViewModel
    private lateinit var binding: ActivityMainBinding

    private lateinit var analytics: FirebaseAnalytics
    private lateinit var navigationView: BottomNavigationView
    private lateinit var pagerAdapter: SampleFragmentPagerAdapter
    private lateinit var viewPager: CustomViewPager
    /**
     * Both badge views are created in initPager. refreshBadgeView reads them, so any badge update
     * before initPager has run would hit an uninitialized lateinit.
     */
    private lateinit var gameNotificationBadge: View
    private lateinit var profileNotificationBadge: View
    private var notificationTimer: CountDownTimer? = null

    /**
     * Created in checkForUpdate during onCreate, before onResume and onDestroy use it.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i("mainActivityLog", "mainactivity onCreate")
        super.onCreate(savedInstanceState)
        val component = (application as App).getMainComponent()
        // A push tapped while the app is open names its post or page in the extras.
        DeepLinkManager.shared.handleDeepLink(intent)
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // Injection into the view model happens before init is called below.
        component.inject(viewModel)
        component.inject(this)

        checkForUpdate()
        checkForRate()

        // The callbacks are assigned before init runs, so anything init reports reaches this
        // screen. The badge callbacks depend on views that are only built in initPager.
        viewModel.run {
            sendEvent = {
                FirebaseScreens.getInstance().putScreen(it)
            }
            showError = {
                DialogTopMessage.newInstance(it, "Error").show(supportFragmentManager, "DialogTopMessage")
            }
            showGameNotification = {
                refreshBadgeView(it)
            }
            setNotificationsCount = {
                refreshBadgeView(it, false)
            }
            init(this@MainActivity)
        }
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main).apply {
            viewModel = this@MainActivity.viewModel
        }

        analytics = FirebaseAnalytics.getInstance(this)

        // initMenu must come first, because initPager's badge setup looks up the item views that
        // createMenu creates.
        initMenu()
        initPager()
    }

    override fun onStart() {
        super.onStart()
        Log.i("mainActivityLog", "mainactivity onStart")
        // True if a route is already stored, either from onCreate or from an earlier link not yet
        // consumed. A data string on the intent replaces this with handleDeepLink's result.
        var isDLReceived = DeepLinkManager.shared.route != null
        intent.dataString?.let {
            isDLReceived = DeepLinkManager.shared.handleDeepLink(it)
            // Clearing the data stops the same link from being handled again on the next onStart.
            intent.data = null
        }
        // Observing on the main thread posts the block to a later main-loop message instead of
        // running it inside onStart.
        Single.just("")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isDLReceived && viewModel.isAuthorized()) {
                    openDeepLinks()
                }
                // A push's page is opened once the pager is ready, and only once.
                intent.getStringExtra("url")?.let {
                    // Only "game_of_homes" leads to an action, which is switching to tab 1. Any
                    // other value is still removed below without opening anything.
                    when (it) {
                        "game_of_homes" -> {
                            openCurrentItemView(1)
                        }
                    }
                    intent.removeExtra("url")
                }
            }, {})
        // Both counts are refreshed every time the activity becomes visible. The results come back
        // through the setNotificationsCount and showGameNotification callbacks.
        viewModel.getNotificationsCount()
        viewModel.checkGameNotifications()
    }

    override fun onResume() {
        super.onResume()
        Log.i("mainActivityLog", "mainactivity onResume")
        // Catches a download that finished while no listener was attached, so the install prompt
        // appears again after returning to the app.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                notifyUser()
            }
        }
        // Both authService flags are reset on every resume.
        viewModel.authService.bypass = false
        viewModel.authService.setWfmStatus(false)
    }

    override fun onPause() {
        super.onPause()
        Log.i("mainActivityLog", "mainactivity onPause")
        notificationTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("mainActivityLog", "mainactivity onDestroy")
        // Pairs with registerListener in checkForUpdate.
        appUpdateManager.unregisterListener(this)
    }

    private fun checkForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(this)
        // An update is requested only when one is available and the FLEXIBLE type is allowed.
        // Immediate updates are never started here.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                requestUpdate(appUpdateInfo)
            }
        }
    }

    private fun checkForRate() {
        // Once the user taps rate, the flag stays set and the prompt is skipped on every later
        // launch.
        if (!PrefsUtil.getIfRate(this)) {
            val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
            val date = Calendar.getInstance().time
            // With no stored date, today is stored and used. The difference below is then 0, so a
            // fresh install waits at least three days.
            val dateString = PrefsUtil.getLastShownRate(this).let {rateDate ->
                if (rateDate.isEmpty()) simpleDateFormat.format(date).also { PrefsUtil.setLastShownRate(this, it) } else rateDate}

            val myDate = simpleDateFormat.parse(dateString)
            myDate?.let {
                // Milliseconds divided by a day's milliseconds, truncated to whole days. The
                // parsed date is midnight of the stored day and `date` is now. So if the stored
                // day is two days back and it is now 10:00, the result is 2 days 10 h, which gives
                // 2 and no dialog. Exactly three days back gives 3, which shows the dialog.
                if (((date.time - it.time) / 86400000).toInt() >= 3) {
                    DialogRate.newInstance().apply {
                        // Tries the store app's market URI first. If no activity handles it, the
                        // browser page is opened instead.
                        rateClick = {
                            PrefsUtil.setIfRate(this@MainActivity, true)
                            val getMarketRefererLink = "market://details?id=ru.selvetra.corpjournal"
                            try {
                                this@MainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getMarketRefererLink)))
                            } catch (e: ActivityNotFoundException) {
                                val getApplicationMarketLink = "https://play.google.com/store/apps/details?id=ru.selvetra.corpjournal"
                                this@MainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getApplicationMarketLink)))
                            }
                        }
                        // Restarts the three-day wait from today. If neither callback runs, the
                        // stored date stays the same and the next onCreate shows the dialog again.
                        laterClick = {
                            val currentDate = simpleDateFormat.format(date)
                            PrefsUtil.setLastShownRate(this@MainActivity, currentDate)
                        }
                    }.show(supportFragmentManager, "DialogRate")
                }
            }
        }
    }

    override fun onStateUpdate(state: InstallState?) {
        state?.let {
            // Only DOWNLOADED leads to an action. Downloading, installed, failed and other
            // statuses are ignored here.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                notifyUser()
            }
        }
    }

    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // Launches Play's update dialog. Its outcome comes back to onActivityResult under
            // REQUEST_CODE_FLEXI_UPDATE.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    REQUEST_CODE_FLEXI_UPDATE)
        } catch (e: IntentSender.SendIntentException) {
            // do nothing
        }
    }

    private fun notifyUser() {
        // The snackbar stays until its action is tapped. completeUpdate then installs the
        // downloaded flexible update, which restarts the app.
        Snackbar.make(findViewById(ru.dranerex.auth.R.id.container),
                "Обновления скачаны",
                Snackbar.LENGTH_INDEFINITE)
                .apply {
                    setAction("Применить") { _ -> appUpdateManager.completeUpdate() }
                    show()
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, and result codes not listed below, produce no toast.
        if (requestCode == REQUEST_CODE_FLEXI_UPDATE) {
            when {
                Activity.RESULT_OK == resultCode -> showToast("Обновления скачиваются", Toast.LENGTH_SHORT)
                Activity.RESULT_CANCELED == resultCode -> showToast("Обновления отменены", Toast.LENGTH_SHORT)
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED == resultCode -> showToast("Обновления недоступны", Toast.LENGTH_SHORT)
            }
        }
    }

    private fun showToast(text: String, duration: Int = Toast.LENGTH_LONG) {
        Toast.makeText(this, text, duration).show()
    }

    private fun openDeepLinks() {
        // Does nothing when no route is stored.
        when (val route = DeepLinkManager.shared.route ?: return) {
            is GameDeepLinkRoute -> {
                // A route without a query only opens the tab, so it is reset here; one with a
                // query stays stored until the game page applies it.
                if (route.query.isNullOrBlank()) DeepLinkManager.shared.reset()
                // Switching tabs fires onPageSelected, which already calls loadGameUrl. When tab 1
                // is already showing, no page change fires, so the game is loaded directly.
                if (viewPager.currentItem != 1) {
                    openCurrentItemView(1)
                } else {
                    (pagerAdapter.getItem(1) as GameActivity).loadGameUrl()
                }
            }
            is PostDeepLinkRoute -> {
                // Post and HR routes are cleared before acting, so each one is handled once. A
                // post route without an id only clears the route.
                DeepLinkManager.shared.reset()
                route.id?.let { PostActivity.display(false, this, it, true) }
            }
            is HRDeepLinkRoute -> {
                DeepLinkManager.shared.reset()
                when (route) {
                    HRDeepLinkRoute.sapInfo -> {
                        val url = getString(R.string.sap_info)
                        HRServicesActivity.display(context = this, url = url, title = "Персональная информация")
                    }
                    HRDeepLinkRoute.references -> viewModel.startDocuments()
                    HRDeepLinkRoute.smi -> viewModel.openDms()
                    // The illness block is set on InfoDetailsActivity before the activity is
                    // started, so that the new screen can read it.
                    HRDeepLinkRoute.sick -> viewModel.startUsefulInfo().also {
                        InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.ILLNESS, this))
                        startActivity(Intent(this, InfoDetailsActivity::class.java))
                    }
                    HRDeepLinkRoute.vacation -> viewModel.startVacation()
                }
            }
            else -> DeepLinkManager.shared.reset()
        }
    }

    /**
     * The new intent is read directly and never passed to setIntent, so onStart keeps reading the
     * activity's original intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.dataString?.let {
            if (DeepLinkManager.shared.handleDeepLink(it) && viewModel.isAuthorized())
                openDeepLinks()
        }
    }

    private fun openCurrentItemView(position: Int) {
        // Returning early leaves the navigation selection as it is when the pager is already on
        // that page.
        if (viewPager.currentItem == position) return
        viewPager.setCurrentItem(position, false)
        // Setting selectedItemId runs the navigation listener, which also calls updateToolbar for
        // the selected page.
        navigationView.selectedItemId = viewModel.pages[position].pageId
        navigationView.menu.getItem(position).isChecked = true
    }

    override fun onBackPressed() {
        // Only on tab 1 is back sent to the fragment. On that tab super is never called, so a
        // fragment that is not IOnBackPressed ignores the press.
        if (viewPager.currentItem == 1) {
            // The fragment on screen at the pager position is taken from the adapter.
            val fragment = pagerAdapter.instantiateItem(viewPager, 1)
            if (fragment is IOnBackPressed) {
                fragment.onBack()
            }
        } else super.onBackPressed()
    }

    private fun initPager() {
        viewPager = binding.viewPager
        pagerAdapter = SampleFragmentPagerAdapter(supportFragmentManager)
        viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps every page alive while swiping.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible page.
        viewPager.offscreenPageLimit = pagerAdapter.count
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Positions 0 and 2 only log the screen name. Every other position is handled as the
            // game tab.
            override fun onPageSelected(position: Int) {
                updateToolbar(position)
                when (position) {
                    0 -> FirebaseScreens.getInstance().putScreen("Новости")
                    2 -> FirebaseScreens.getInstance().putScreen("МойПрофиль")
                    else -> {
                        refreshBadgeView(0)
                        FirebaseScreens.getInstance().putScreen("GameOfHomes")
                        // The onboarding screen opens on each selection of this tab for as long as
                        // PrefsUtil.getGameFlag returns false.
                        if (!PrefsUtil.getGameFlag(this@MainActivity)) {
                            startActivity(Intent(this@MainActivity, GameOnboadingActivity::class.java))
                        }
                        (pagerAdapter.getItem(position) as GameActivity).loadGameUrl()
                    }
                }
            }
        })
        // Both badge helpers index into the menu view's children, so they rely on createMenu
        // having added at least three items.
        initProfileNotificationBadge()
        initGameNotificationBadge()
    }

    private fun updateToolbar(position: Int) {
        // Calls the page fragment's onActivityCreated again with a null state.
        // invalidateOptionsMenu then makes the activity rebuild its options menu for that page.
        pagerAdapter.getItem(position).onActivityCreated(null)
        invalidateOptionsMenu()
    }

    private fun initMenu() {
        navigationView = binding.bottomNavigation
        createMenu()

        // Looks for the page whose pageId matches the tapped item and logs SELECT_CONTENT with the
        // item's title. A page with no fragment returns false, so the item is not selected. An id
        // with no matching page throws.
        navigationView.setOnNavigationItemSelectedListener{ item ->
            viewModel.pages.forEach {
                if (it.pageId == item.itemId) {
                    val bundle = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, item.toString())
                    }
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                    if (it.fragment != null) {
                        // The pager index comes from the page's position in viewModel.fragments,
                        // not in pages.
                        val index = viewModel.fragments.indexOf(it)
                        viewPager.setCurrentItem(index, true)
                        updateToolbar(viewModel.fragments.indexOf(it))
                        return@setOnNavigationItemSelectedListener true
                    }
                    return@setOnNavigationItemSelectedListener false
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    private fun createMenu() {
        // Only the first getTabCount() pages get menu items. Pages beyond MAX_TABS_COUNT can only
        // be reached through the pager.
        for (i in 0 until getTabCount()) {
            addMenuItemFromPage(i, viewModel.pages[i])
        }
    }

    /**
     * The page's pageId becomes the item id, which the selection listener and openCurrentItemView
     * use. index sets the item's order.
     */
    private fun addMenuItemFromPage(index: Int, page: Page) {
        // adding items to bottom navigation view
        navigationView.menu.add(Menu.NONE, page.pageId, index, page.title)
                .setIcon(page.iconId)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    private fun initGameNotificationBadge() {
        // The BottomNavigationView's first child is its menu view, whose item views follow menu
        // order, so index 1 is the second tab.
        val bottomNavigationMenuView = navigationView.getChildAt(0) as BottomNavigationMenuView
        val v = bottomNavigationMenuView.getChildAt(1)
        val itemView = v as BottomNavigationItemView

        // The badge is inflated against the menu view with attachToRoot false, then added to the
        // item view by hand. It starts hidden.
        gameNotificationBadge = LayoutInflater.from(this).inflate(
                R.layout.navigation_badge, bottomNavigationMenuView, false)
        itemView.addView(gameNotificationBadge)
        gameNotificationBadge.visibility = View.GONE
    }

    private fun initProfileNotificationBadge() {
        val bottomNavigationMenuView = navigationView.getChildAt(0) as BottomNavigationMenuView
        val v = bottomNavigationMenuView.getChildAt(2)
        val itemView = v as BottomNavigationItemView

        profileNotificationBadge = LayoutInflater.from(this).inflate(
                R.layout.navigation_badge, bottomNavigationMenuView, false)
        itemView.addView(profileNotificationBadge)
        profileNotificationBadge.visibility = View.GONE
    }

    /**
     * Also sends 0 to ProfileFragment, because refreshBadgeView with isGame false updates that
     * fragment as well as the badge.
     */
    fun clearProfileNotificationCounter() {
        refreshBadgeView(0, false)
    }

    /**
     * With isGame false, the count is also pushed into the fragment at position 2. That cast
     * throws if that fragment is not a ProfileFragment.
     */
    private fun refreshBadgeView(value: Int, isGame: Boolean = true) {
        val badgeView = if (isGame) {
            gameNotificationBadge
        } else {
            (viewPager.adapter as SampleFragmentPagerAdapter).getItem(2).also {
                (it as ProfileFragment).refreshNotificationCounter(value)
            }
            profileNotificationBadge
        }

        when {
            // Zero or negative hides the badge. For example, 7 shows "7", 99 shows "99", and 100
            // or more shows "99+".
            value <= 0 -> badgeView.visibility = View.GONE
            else -> {
                (badgeView.findViewById<View>(R.id.notificationsBadgeTextView) as TextView).text =
                        if (value >= 100) "99+" else value.toString()
                badgeView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With 7 fragments this returns 5. The pager still has all 7 pages.
     */
    private fun getTabCount(): Int = if (viewModel.fragments.size > MAX_TABS_COUNT) {
        MAX_TABS_COUNT
    } else {
        viewModel.fragments.size
    }

    /**
     * Reads viewModel.fragments each time it is called, so the page count and items follow
     * whatever list the view model holds.
     */
    private inner class SampleFragmentPagerAdapter(fm: FragmentManager)
        : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = viewModel.fragments.size

        /**
         * Returns the instance stored in the view model, which is the object that the casts
         * elsewhere in this activity work on. A page with a null fragment throws here.
         */
        override fun getItem(position: Int): Fragment = viewModel.fragments[position].fragment!!

        /**
         * Pages have no titles.
         */
        override fun getPageTitle(position: Int): CharSequence? = null
    }
}
