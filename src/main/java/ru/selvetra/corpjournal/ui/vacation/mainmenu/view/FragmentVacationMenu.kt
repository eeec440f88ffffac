/*
 * Shows the vacation main menu and sends the user on to the approval list, the calculator and the
 * vacation plan. It shares one activity-scoped view model with the other vacation screens.
 * onCreate injects that view model through the app component and only then calls init.
 * onCreateView binds the layout, stores the padded employee number, moves Rx streams into LiveData
 * on the main thread, and switches between progress, content and error views by loading state. The
 * navigation clicks check UtilVacationData.isInitialized first, so taps made before the data is
 * ready do nothing.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.navigation.fragment.findNavController
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentVacationMenuBinding
import ru.selvetra.corpjournal.ui.vacation.base.network.Resource
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.mainmenu.di.VacationModule
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel
import ru.selvetra.corpjournal.utils.rx.autoDispose
import timber.log.Timber

class FragmentVacationMenu : Fragment() {

    private lateinit var binding: FragmentVacationMenuBinding

    /**
     * Scoped to the activity, so this fragment and the screens it opens use the same instance and
     * its state.
     */
    private val viewModel: VacationReactiveViewModel by activityViewModels()
    private val compositeDisposable = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity().application as App).getMainComponent()
            .plus(VacationModule())
            .inject(viewModel)

        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Timber.i("Menu onCreateView")

        binding = FragmentVacationMenuBinding.inflate(layoutInflater)
        binding.run {
            viewModel = this@FragmentVacationMenu.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // padStart pads to 8 characters, for example "12345" becomes "00012345". If me or sapId is
        // null, both pernMe fields get the text "null" and UtilVacationData.pernMe gets null.
        viewModel.pernMe = viewModel.publisherService.me?.sapId?.padStart(8, '0').toString()
        viewModel.pernMeActual = viewModel.publisherService.me?.sapId?.padStart(
            8,
            '0'
        ).toString()
        UtilVacationData.pernMe = viewModel.publisherService.me?.sapId?.padStart(8, '0')

        viewModel.employeesWithPendingApprovalsSubject
        viewModel.approveNotificationVisibilityObservable

        viewModel.filteredVacationsSubject

        viewModel
            .totalDays
            .observe(viewLifecycleOwner) {

            }

        // LiveData.value may only be set on the main thread, hence observeOn before the
        // assignment. The subscription is tied to the view lifecycle, so it ends when the view is
        // destroyed.
        viewModel.employeesWithPendingApprovalsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                viewModel.employeesWithPendingApprovals.value = it
            }
            .subscribe()
            .also {
                it.autoDispose(viewLifecycleOwner.lifecycle)
            }

        viewModel.approveNotificationVisibilityObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                viewModel.approveNotificationVisibility.value = it
            }
            .subscribe()
            .also {
                it.autoDispose(viewLifecycleOwner.lifecycle)
            }

        viewModel.vacations.observe(viewLifecycleOwner) {
            Log.i("vacations123", it.size.toString() )


        }

        viewModel.approvalCardVisibility.observe(viewLifecycleOwner) {
            println()
        }

        binding.approveMenuItem.setOnClickListener {
            findNavController().navigate(R.id.fragmentApproveList)
        }

        // Loading hides the content behind a progress bar and SuccessNoValue reverses that. Any
        // other Resource type leaves the views as they are.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.wrapper.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                }
                is Resource.Error -> {
                    showError(it.message.toString())
                }
                is Resource.SuccessNoValue -> {
                    binding.wrapper.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                }
            }
        }


        binding.calculatorClickable.setOnClickListener {
            if (UtilVacationData.isInitialized) {
                findNavController().navigate(R.id.fragmentVacationCalculator)
            }
        }

        binding.myVacationMenuItem.setOnClickListener {
            if (UtilVacationData.isInitialized) {
                // Sends false on the manager-tool stream before opening the plan, and passes
                // dont_refresh as false.
                viewModel.managerToolSubject.onNext(false)
                findNavController().navigate(R.id.fragmentVacationPlan, bundleOf(Pair("dont_refresh", false)))
            }
        }

        binding.backButton.setOnClickListener {
            // Closes the whole host activity instead of popping back within navigation.
            requireActivity().finish()
        }

        return binding.root
    }

    private fun showError(message: String) {
        // The layout must be set before inflate is called. On later calls the stub is null, so
        // only the visibility changes apply and the first error text stays on screen.
        binding.errorViewStub.viewStub?.layoutResource = R.layout.empty_vacation
        // The stub is gone once inflated, so the error text is looked up in the inflated view
        val errorView = binding.errorViewStub.viewStub?.inflate()
        binding.progressBar.visibility = View.INVISIBLE
        binding.wrapper.visibility = View.INVISIBLE
        errorView?.findViewById<TextView>(R.id.text_error)?.text = message
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }


    companion object {
        /**
         * Attaches an empty argument bundle, because the fragment reads no arguments.
         */
        fun newInstance(): FragmentVacationMenu {
            val args = Bundle()

            val fragment = FragmentVacationMenu()
            fragment.arguments = args
            return fragment
        }
    }
}
