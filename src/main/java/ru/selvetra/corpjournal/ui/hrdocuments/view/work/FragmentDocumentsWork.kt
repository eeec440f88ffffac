/*
 * Runs the first of three steps of a document request form. It inflates the layout, takes the view
 * model shared with the hosting activity and attaches a DocumentsWorkHandler that checks and
 * collects the entered data. The next button either shows the handler's warning or saves the data
 * and opens the personal info screen. onStart asks the model for employment document data, and
 * loaded vacation data reaches the handler through a callback that onDestroyView replaces.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.work

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import java.util.Objects
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentDocumentsWorkBinding
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

class FragmentDocumentsWork : Fragment() {
    private lateinit var binding: FragmentDocumentsWorkBinding
    private lateinit var viewModel: DocumentsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentsWorkBinding.inflate(inflater)

        // Scoped to the activity, so every step fragment gets the same model instance and what is
        // entered here survives navigation between steps.
        viewModel = ViewModelProviders.of(requireActivity())
            .get(DocumentsViewModel::class.java)

        binding.viewModel = viewModel

        viewModel.error = ""

        val handler = DocumentsWorkHandler(binding, requireContext())
        // The cast throws if the fragment is hosted by another activity, and requireNonNull throws
        // once the fragment is detached.
        handler.onShowMessage = { msg, typeMsg ->
            (Objects.requireNonNull(activity) as DocumentsActivity)
                .showError(msg, typeMsg)
        }

        binding.handler = handler
        // Installed during onCreateView, which runs before onStart starts the load, so the
        // callback is in place before the request is made.
        viewModel.onVacationsDocumentDataLoaded = { handler.vacationPeriodsObject = it }

        binding.nextButton.setOnClickListener {
            val msg = handler.verifyData()
            // A non-empty message means validation failed, so the step stops here without saving
            // anything or navigating.
            if (msg.isNotEmpty()) {
                (Objects.requireNonNull(activity) as DocumentsActivity)
                    .showError(msg, "Warning")
                return@setOnClickListener
            }

            val data = handler.getData()

            // Kept on the companion rather than the instance, so the value outlives this fragment
            // and its model.
            DocumentsViewModel.documentType = handler.documentType

            viewModel.setEmploymentDataPostStepOne(data)
            findNavController().navigate(R.id.fragmentDocumentsNdflPersonalInfo)
        }

        viewModel.title = "Шаг 1 из 3"

        return binding.root
    }

    override fun onDestroyView() {
        // The shared model outlives this view, so it must not keep the handler of a destroyed view.
        viewModel.onVacationsDocumentDataLoaded = { }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return to this step, so the data is requested again
        // each time.
        viewModel.getEmploymentDocumentData(0)
    }

    companion object {

        fun newInstance(): FragmentDocumentsWork {
            return FragmentDocumentsWork()
        }
    }
}
