/*
 * Shows step one of the NDFL request and shares the activity-scoped DocumentsViewModel with the
 * later steps. It builds a DocumentsNdflHandler over the binding and passes loaded years to it
 * through the model's callback. The next button validates through the handler, stores the data and
 * type, then navigates to the personal-info step; onDestroyView detaches the callback.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.ndfl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflBinding
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

class FragmentDocumentsNdfl : Fragment() {

    private lateinit var viewModel: DocumentsViewModel
    private lateinit var binding: FragmentDocumentsNdflBinding

    companion object {
        fun newInstance() = FragmentDocumentsNdfl()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDocumentsNdflBinding.inflate(inflater)

        // Scoping the model to the activity gives every step fragment the same instance, so data
        // set here is visible on later steps.
        viewModel = ViewModelProviders.of(requireActivity()).get(DocumentsViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.error = ""

        val handler = DocumentsNdflHandler(binding, requireContext())
        binding.handler = handler
        // This is replaced each time the view is created, so only the current handler receives
        // years.
        viewModel.onNdflLimitsLoaded = {
            handler.years = it
        }

        binding.nextButton.setOnClickListener {
            val verify = handler.verifyData()
            // An empty result means all checks passed; otherwise the message is shown and nothing
            // is stored or navigated.
            if(verify.isNotEmpty()) {
                (activity as DocumentsActivity).showError(verify, "Warning")
                return@setOnClickListener
            }

            val data = handler.getData()
            // This is written to the companion of DocumentsViewModel, so it is shared class-wide
            // rather than held by the instance.
            DocumentsViewModel.documentType = handler.documentType
            viewModel.setDataTo2NDFLStepOne(data)

            findNavController().navigate(R.id.fragmentDocumentsNdflPersonalInfo)
        }

        binding.nalogText.setOnClickListener {
            openNalogLinkBrowser()
        }

        viewModel.title = "Шаг 1 из 3"

        return binding.root
    }

    override fun onDestroyView() {
        // The shared model outlives this view, so it must not keep the handler of a destroyed view.
        viewModel.onNdflLimitsLoaded = { }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returns from later steps, so the data request is
        // repeated each time.
        viewModel.get2NDFLData()
    }

    private fun openNalogLinkBrowser() {
        val url = "https://lkfl.nalog.ru/lk//"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }
}
