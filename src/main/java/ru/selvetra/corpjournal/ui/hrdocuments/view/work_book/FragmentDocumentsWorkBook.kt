/*
 * Runs the first of three steps of a work book copy request. It shares the activity-scoped view
 * model and attaches a DocumentsWorkBookHandler for the document type and copy count. When the
 * next button is pressed, the handler's check either shows a warning or lets the request be saved
 * to the model, and the form then moves on to the personal info screen.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.work_book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import java.util.Objects
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentDocumentsWorkBookBinding
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

class FragmentDocumentsWorkBook : Fragment() {
    private lateinit var binding: FragmentDocumentsWorkBookBinding
    private lateinit var viewModel: DocumentsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentsWorkBookBinding.inflate(inflater)

        // The activity scope gives all step fragments the same model, so the saved request is
        // still there on later screens.
        viewModel = ViewModelProviders.of(requireActivity())
            .get(DocumentsViewModel::class.java)

        binding.viewModel = viewModel

        viewModel.error = ""

        val handler = DocumentsWorkBookHandler(binding)
        binding.handler = handler

        binding.nextButton.setOnClickListener {
            val msg = handler.verifyData()
            // A non-empty message stops the step with a warning, and getData is never reached with
            // an empty spinner selection.
            if (msg.isNotEmpty()) {
                (Objects.requireNonNull(activity) as DocumentsActivity)
                    .showError(msg, "Warning")
                return@setOnClickListener
            }

            val data = handler.getData()

            // Stored on the companion, not on the model instance, so it stays set after this
            // fragment is gone.
            DocumentsViewModel.documentType = handler.documentType

            // The request is saved before navigating away from the step.
            viewModel.setCopyDocumentDataStepOne(data)
            findNavController().navigate(R.id.fragmentDocumentsNdflPersonalInfo)
        }

        viewModel.title = "Шаг 1 из 3"

        return binding.root
    }

    companion object {

        fun newInstance(): FragmentDocumentsWorkBook {
            return FragmentDocumentsWorkBook()
        }
    }
}
