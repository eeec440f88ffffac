/*
 * Shows a paged, pull-to-refresh list of notifications in a RecyclerView. onCreate logs an
 * analytics selection and gets the view model. It then injects both the activity and the view
 * model through a notifications subcomponent and binds the layout. Only after that does it call
 * viewModel.init, which starts the first load. Loaded lists reach the screen through the view
 * model's notifications LiveData and the adapter's submitList. Scrolling to the end asks for the
 * next page, and pull-to-refresh goes back to the first page.
 */
package ru.selvetra.corpjournal.ui.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.firebase.analytics.FirebaseAnalytics
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentNotificationsBinding
import ru.dranerex.auth.FirebaseScreens

class NotificationsActivity : AppCompatActivity() {

    private lateinit var viewModel: NotificationsViewModel
    private lateinit var binding: FragmentNotificationsBinding
    private lateinit var adapter: NotificationsListAdapter

    companion object {

        fun display(context: Context) {
            val intent = Intent(context, NotificationsActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity,
            // such as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val analyticBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "Ещё")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "Уведомления")
        }
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, analyticBundle)


        viewModel = ViewModelProviders
            .of(this)
            .get(NotificationsViewModel::class.java)



        var mc = (application as App).getMainComponent()
        var component = mc.plus(NotificationsModule())
        // The view model must be injected before viewModel.init runs, because loading reads its
        // injected notifications service.
        component.inject(this)
        component.inject(viewModel)


        binding = DataBindingUtil
            .setContentView(this, R.layout.fragment_notifications)


        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        // This observer is registered before initAdapter assigns adapter. That works because
        // LiveData delivers values only once the activity is started, which is after onCreate has
        // finished.
        viewModel.notifications.observe(this) { notifications -> adapter.submitList(notifications) }
        viewModel.onNotificationsLoaded = {
        }


        binding.backButton.setOnClickListener {
            this.finish()
        }

        initAdapter(component)

        viewModel.init()
    }


    private fun initAdapter(component: NotificationsComponent) {

        adapter = NotificationsListAdapter(viewModel, component)


        val layoutManager = LinearLayoutManager(this)


        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the last row is in view, so each scroll
                // state change at the bottom asks for the next page. The view model ignores the
                // request while a load is running.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadNotifications(true)
                }
            }
        })

        binding.list.setHasFixedSize(true)

        (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // скрываем индикатор обновления при каждой смене состояния загрузки
        viewModel.isBusy.observe(this) { _ ->
            binding.refreshLayout.isRefreshing = false
        }

        binding.refreshLayout.setOnRefreshListener {
            // refresh sets the page back to 0 first, so the load that follows, without nextPage,
            // replaces the list instead of appending to it.
            viewModel.refresh()
            viewModel.loadNotifications()
        }

    }


    override fun onResume() {
        super.onResume()

        FirebaseScreens.instance
            .putScreen(
                "Кабинет_Уведомления"
            )

    }

}
