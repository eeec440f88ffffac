/*
 * Lists the employees with pending approvals held by the activity-scoped VacationReactiveViewModel
 * and passes a tapped employee to the vacation-plan screen. The binding gets the view lifecycle
 * and the view model. The adapter emits tapped employees on a stream, and the LiveData observer
 * toggles the empty state and feeds the list to the adapter.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentVacationApproveListBinding
import ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter.EmployeeApproveListAdapter
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel

class FragmentApproveList : Fragment() {

    private lateinit var binding: FragmentVacationApproveListBinding

    /**
     * The view model is scoped to the activity, so the pernMe and managerToolSubject set here are
     * the same instances that other fragments of that activity read.
     */
    private val viewModel: VacationReactiveViewModel by activityViewModels()

    lateinit var adapter: EmployeeApproveListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentVacationApproveListBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@FragmentApproveList.viewModel
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = EmployeeApproveListAdapter(viewModel)
        binding.approveList.adapter = adapter
        adapter.getOnClickEmployeeApprove()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Both the flag and pernr are set before navigating, so the plan screen already
                // sees them when it is created.
                viewModel.managerToolSubject.onNext(true)
                viewModel.pernMe = it.pernr
                findNavController().navigate(R.id.fragmentVacationPlan)
            }.subscribe()

        viewModel.employeesWithPendingApprovals.observe(viewLifecycleOwner){
            // A null or empty list shows the empty-state label and image, and INVISIBLE keeps
            // their layout space.
            if((it?.size ?: 0) == 0) {
                binding.emptyLabel.visibility = View.VISIBLE
                binding.emptyListImage.visibility = View.VISIBLE
            }else{
                binding.emptyLabel.visibility = View.INVISIBLE
                binding.emptyListImage.visibility = View.INVISIBLE
            }
            // toMutableList passes the adapter a new list instance on each emission, and a null
            // list stays null.
            adapter.submitList(it?.toMutableList())
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
