/*
 * Shows step one of three of a social-security document request and passes its choices to the
 * DocumentsViewModel shared with the activity. onCreateView inflates the binding, attaches the
 * view model and a new DocumentsSocialSecurityHandler, clears the previous error and sets the step
 * title. The next button runs verifyData. If that returns a message, DocumentsActivity shows it.
 * Otherwise the button stores getData's result and the document type, then moves to the
 * personal-info destination.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.social_security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentDocumentsSocialSecurityBinding
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

class FragmentDocumentsSocialSecurity: Fragment() {
    companion object {
        fun newInstance(): FragmentDocumentsSocialSecurity {
            val fragment = FragmentDocumentsSocialSecurity()
            return fragment
        }
    }

    private lateinit var binding: FragmentDocumentsSocialSecurityBinding

    private lateinit var viewModel: DocumentsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDocumentsSocialSecurityBinding.inflate(inflater)

        // The model is scoped to the activity, so the later steps of this flow read the same
        // instance.
        viewModel = ViewModelProviders.of(requireActivity())[DocumentsViewModel::class.java]

        binding.viewModel = viewModel
        viewModel.error = ""

        val handler = DocumentsSocialSecurityHandler(binding)
        binding.handler = handler

        binding.nextButton.setOnClickListener {
            val checkMessage = handler.verifyData()
            // When the message is non-empty, getData is skipped, so it does not index countCopies
            // with position -1.
            if (checkMessage.isNotEmpty()) {
                (activity as DocumentsActivity).showError(checkMessage, "Warning")
            } else {
                val data = handler.getData()
                // documentType is written to the DocumentsViewModel companion, not to the
                // instance, before the step data is stored.
                DocumentsViewModel.documentType = handler.documentType
                viewModel.setSocialDataStepOne(data)

                findNavController().navigate(R.id.fragmentDocumentsNdflPersonalInfo)
            }
        }

        viewModel.title = "Шаг 1 из 3"

        return binding.root
    }
}
