/*
 * Shows an employee list that a switch hides or reveals, with the list's state held in a view
 * model shared across the activity. Switch toggles go into filterEmployeesSubject, and a
 * main-thread subscriber copies each value onto the switch and into the filterEmployees LiveData.
 * The observer of filterEmployees then sets the list's visibility, and the employees LiveData
 * feeds the adapter.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.selvetra.corpjournal.databinding.FragmentVacationIntersectionBinding
import ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter.EmployeeListAdapter
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel
import ru.selvetra.corpjournal.utils.rx.autoDispose

class FragmentVacationIntersection: Fragment() {

    private lateinit var binding: FragmentVacationIntersectionBinding
    private lateinit var adapter: EmployeeListAdapter
    /**
     * Scoped to the host activity, so the filter state outlives this fragment's view and is shared
     * with the activity's other fragments.
     */
    val viewModel: VacationReactiveViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVacationIntersectionBinding.inflate(layoutInflater).apply {
            this.viewModel = this@FragmentVacationIntersection.viewModel
            // Tying the binding to the view's lifecycle stops binding updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = EmployeeListAdapter(viewModel)
        binding.employeeList.adapter = adapter
        binding.employeeList.layoutManager = LinearLayoutManager(requireContext())

        // The listener only emits the new state; the subscriber below updates the UI, so any other
        // emitter to the subject drives the switch the same way.
        binding.switch1.setOnCheckedChangeListener { _, isChecked ->
            viewModel.filterEmployeesSubject.onNext(isChecked)
        }

        viewModel.filterEmployeesSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext{ newValue ->
                binding.switch1.isChecked = newValue
                viewModel.filterEmployees.value = newValue
            }
            .subscribe()
            .autoDispose(viewLifecycleOwner.lifecycle)

        viewModel.employees.observe(viewLifecycleOwner){ list ->
            adapter.submitList(list)
        }

        // INVISIBLE hides the list but keeps its space in the layout.
        viewModel.filterEmployees.observe(viewLifecycleOwner){ filterMode ->
            binding.employeeList.visibility = if (filterMode) View.VISIBLE else View.INVISIBLE
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
