/*
 * Shows the last step of the documents request, where the user picks a delivery address. The view
 * model is scoped to the activity, so data entered in earlier steps is available here. The
 * fragment builds a DocumentsAddressHandler whose listener sends each debounced search query to
 * getKladr. getKladr subscribes to the view model's lookup and feeds the results back into the
 * handler's dropdown. On approve, the fragment checks the handler's data first, and only valid
 * data is read and passed to completeTask. Cancel returns to the previous screen.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import io.reactivex.disposables.Disposable

import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflAddressBinding
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

class FragmentDocumentsAddress: Fragment() {

    companion object {
        fun newInstance() = FragmentDocumentsAddress()
    }

    private lateinit var binding: FragmentDocumentsNdflAddressBinding
    private lateinit var viewModel: DocumentsViewModel
    private lateinit var handler: DocumentsAddressHandler
    private var disposable: Disposable? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentDocumentsNdflAddressBinding.inflate(inflater)
        // Using requireActivity() as the scope makes this the same view-model instance that the
        // other steps hosted by the activity use.
        viewModel = ViewModelProviders.of(requireActivity()).get(DocumentsViewModel::class.java)
        binding.viewModel = viewModel
        handler = DocumentsAddressHandler(binding,
        object: DocumentsAddressHandler.DocumentAddressListener {
            override fun onFindAddress(address: String) {
                super.onFindAddress(address)
                getKladr(address)
            }
        })
        binding.handler = handler
        // Without personal data both addresses stay empty, so getData returns an empty string for
        // types 1 and 2.
        if (viewModel.hasPersonalData()) {
            handler.passportAddress = viewModel.getPassportAddress()
            handler.officeAddress = viewModel.officeAddress
        }

        binding.approveButton.setOnClickListener {
            // A non-empty result means validation failed. The error is shown and nothing is
            // submitted.
            val checkError = handler.verifyData()
            if (checkError.isNotEmpty()) {
                (activity as DocumentsActivity).showError(checkError, "Warning")
                return@setOnClickListener
            }
            val data = handler.getData()

            // This must run after getData, which sets deliveryType from the checked radio button.
            viewModel.completeTask(data, handler.deliveryType)
        }

        binding.cancelButton.setOnClickListener {
            findNavController().popBackStack()
        }

        viewModel.title = "Шаг 3 из 3"

        return binding.root
    }

    private fun getKladr(address: String) {
        // Each lookup disposes and replaces the held subscription, and onDestroy disposes the latest one.
        // Lookup errors are swallowed, so the dropdown keeps its last results.
        disposable?.dispose()
        disposable = viewModel.getAddressesFromKladr(address)
            .subscribe({
                handler.setKladrAddressToDropdownMenu(it.addressResult)
            }, {})
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
