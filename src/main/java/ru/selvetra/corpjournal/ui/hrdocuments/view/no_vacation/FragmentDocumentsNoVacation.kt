/*
 * Shows step one of three and ties a DocumentsNoVacationHandler to the activity-scoped
 * DocumentsViewModel that later steps share. Child data loaded by the model reaches the handler
 * through onChildesDataLoaded, and loading is started in each onStart. The next button validates
 * the input, stores the request data and document type, then moves to the personal info screen.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.no_vacation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNoVacationBinding
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

class FragmentDocumentsNoVacation : Fragment() {

    private lateinit var viewModel: DocumentsViewModel
    private lateinit var binding: FragmentDocumentsNoVacationBinding

    companion object {
        fun newInstance(): FragmentDocumentsNoVacation {
            return FragmentDocumentsNoVacation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDocumentsNoVacationBinding.inflate(inflater)
        // Scoped to the activity, so the following fragments see the same model and data.
        viewModel = ViewModelProviders.of(requireActivity()).get(DocumentsViewModel::class.java)
        binding.viewModel = viewModel
        // Clears any error left by an earlier screen.
        viewModel.error = ""
        val handler = DocumentsNoVacationHandler(binding)
        binding.handler = handler

        viewModel.onChildesDataLoaded = {
            handler.childesObject = it
        }

        binding.nextButton.setOnClickListener{
            val result = handler.verifyData()
            if (result.isNotEmpty()) {
                (activity as DocumentsActivity).showError(result, "Warning")
                return@setOnClickListener
            }

            val resultData = handler.getData()
            // Stored on the companion, not on this model instance.
            DocumentsViewModel.documentType = handler.documentType
            viewModel.setChildBenefitDataStepOne(resultData)

            findNavController().navigate(R.id.fragmentDocumentsNdflPersonalInfo)
        }

        binding.info.setOnClickListener{
            (activity as DocumentsActivity).showError(getString(R.string.documents_child_info), "Warning")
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
        // Runs on every start, so the children reload when the user returns from a later step.
        viewModel.getEmploymentDocumentData(4)
    }

}
