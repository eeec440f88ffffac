/*
 * Shows a personal data check step and passes the result on. It uses the same activity-scoped
 * DocumentsViewModel as the menu and fills DocumentsPersonalInfoHandler from it. The approve
 * button branches on the view model's companion documentType. The cancel button returns to the
 * previous screen.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflPersonalInfoBinding
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

class FragmentDocumentsPersonalInfo : Fragment() {
    private lateinit var binding: FragmentDocumentsNdflPersonalInfoBinding
    private lateinit var viewModel: DocumentsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentsNdflPersonalInfoBinding.inflate(inflater)
        viewModel = ViewModelProviders.of(requireActivity()).get(
            DocumentsViewModel::class.java
        )
        // Generated data-binding setter, the same as assigning the viewModel property.
        binding.setViewModel(viewModel)
        // This handler takes the binding itself, whereas the menu handler takes a listener.
        val handler = DocumentsPersonalInfoHandler(binding)
        binding.handler = handler
        // With no personal data the handler fields keep whatever defaults it starts with.
        if (viewModel.hasPersonalData()) {
            handler.passportAddress = viewModel.getPassportAddress()
            handler.passport = viewModel.getPassportData()
            handler.fio = viewModel.getFIO()
        }
        binding.approveButton.setOnClickListener {
            // Read when clicked, not when created, so a change made after this view exists still
            // applies; any value other than 1 or 2 does nothing.
            when (DocumentsViewModel.documentType) {
                1 -> {
                    // Stored before navigating so the address screen can read it from the shared
                    // companion state.
                    DocumentsViewModel.deliveryType = 1
                    findNavController().navigate(R.id.fragmentDocumentsNdflAdress)
                }
                // No navigation happens here; what follows depends on completeTask.
                2 -> viewModel.completeTask("", 4)
            }
        }
        binding.cancelButton.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, so the title comes back each time this screen becomes active again, for
        // example after returning from the address step.
        viewModel.title = "Шаг 2 из 3"
    }

    companion object {
        fun newInstance(): FragmentDocumentsPersonalInfo {
            return FragmentDocumentsPersonalInfo()
        }
    }
}
