/*
 * Step one of three in the child-benefit request. It fills the form from the activity-shared
 * DocumentsViewModel, and the handler receives the children list through onChildesDataLoaded. On
 * Next it validates through the handler, shows a warning or stores the built request in the model,
 * and then navigates to the personal-info step.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.child_benefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentDocumentsChildBenefitBinding
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

class FragmentDocumentsChildBenefit : Fragment() {

    private lateinit var binding: FragmentDocumentsChildBenefitBinding
    private lateinit var viewModel: DocumentsViewModel

    companion object {
        fun newInstance() : FragmentDocumentsChildBenefit {
            return FragmentDocumentsChildBenefit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentsChildBenefitBinding.inflate(inflater)
        // Same model instance as the host activity and the following steps.
        viewModel = ViewModelProviders.of(requireActivity()).get(DocumentsViewModel::class.java)
        binding.viewModel = viewModel
        // Clears any error text the shared model holds.
        viewModel.error = ""
        val handler = DocumentsChildBenefitHandler(binding)
        binding.handler = handler
        // Reassigned on each view creation so data reaches the handler bound to the current view.
        viewModel.onChildesDataLoaded = {
            handler.childesObject = it
        }
        binding.nextButton.setOnClickListener {
            val error = handler.verifyData()
            if (error.isNotEmpty()) {
                (activity as DocumentsActivity).showError(error, "Warning")
                return@setOnClickListener
            }
            val dataChildBenefit = handler.getData()
            // Kept on the companion, so later steps read it without this fragment.
            DocumentsViewModel.documentType = handler.documentType
            viewModel.setChildBenefitDataStepOne(dataChildBenefit)
            // Navigates only after the step-one data has been stored in the model.
            findNavController().navigate(R.id.fragmentDocumentsNdflPersonalInfo)
        }
        binding.info.setOnClickListener {
            (activity as DocumentsActivity)
                .showError(getString(R.string.documents_child_info), "Warning")
        }
        viewModel.title = "Шаг 1 из 3"

        return binding.root
    }

    override fun onDestroyView() {
        // The shared model outlives this view, so it must not keep the handler of a destroyed view.
        viewModel.onChildesDataLoaded = { }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Requests data on every start; 3 matches the typeCw that getData sends.
        viewModel.getEmploymentDocumentData(3)
    }
}
