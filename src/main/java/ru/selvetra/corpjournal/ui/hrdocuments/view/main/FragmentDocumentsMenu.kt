/*
 * Shows the documents menu and sends a chosen task number to its screen. The view model comes from
 * the host activity, so other document fragments of that activity share this instance.
 * DocumentsMainMenuHandler gets this fragment as its listener and reports clicks through
 * onClickTask.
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
import ru.selvetra.corpjournal.databinding.FragmentDocumentsMenuBinding
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

class FragmentDocumentsMenu : Fragment(), DocumentsMainMenuHandler.DocumentMenuListener {
    private lateinit var binding: FragmentDocumentsMenuBinding
    private lateinit var viewModel: DocumentsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentsMenuBinding.inflate(inflater)
        // Scoped to the activity, so the view model lives through fragment changes and holds state
        // across steps.
        viewModel = ViewModelProviders.of(requireActivity()).get(
            DocumentsViewModel::class.java
        )
        binding.viewModel = viewModel
        val handler = DocumentsMainMenuHandler(this)
        binding.handler = handler
        // Set only when the view is created, so later screens may replace the title.
        viewModel.title = "Справки"
        return binding.root
    }

    override fun onClickTask(task: Int) {
        // Without personal data the click is dropped: no task is stored and no navigation happens.
        if (!viewModel.hasPersonalData()) return
        // Companion state, shared by every instance and set before navigating so the destination
        // can read it.
        DocumentsViewModel.currentTask = task
        // A number outside 1..6, for example 7, still updates currentTask but navigates nowhere.
        when (task) {
            // Navigates by destination id, not through the action ids in
            // FragmentDocumentsMenuDirections.
            1 -> findNavController().navigate(R.id.fragmentDocumentsNdfl)
            2 -> findNavController().navigate(R.id.fragmentDocumentsWork)
            3 -> findNavController().navigate(R.id.fragmentDocumentsSocialSecurity)
            4 -> findNavController().navigate(R.id.fragmentDocumentsNoVacation)
            5 -> findNavController().navigate(R.id.fragmentDocumentsChildBenefit)
            6 -> findNavController().navigate(R.id.fragmentDocumentsWorkBook)
        }
    }

    companion object {
        fun newInstance(): FragmentDocumentsMenu {
            return FragmentDocumentsMenu()
        }
    }
}
