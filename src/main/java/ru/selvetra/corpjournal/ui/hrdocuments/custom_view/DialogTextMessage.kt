/*
 * Shows a dialog with no title and a single message, and calls closeActivity on the shared view
 * model when it goes away. newInstance stores the message in the arguments under "text". onStart
 * styles the window and copies the message into the bound view. Every dismissal then goes through
 * onDismiss to closeActivity on the DocumentsViewModel scoped to the activity.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.custom_view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.DialogTextMessageBinding
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

class DialogTextMessage() : DialogFragment(), View.OnClickListener {
    lateinit var binding: DialogTextMessageBinding
    var text: String = ""

    internal lateinit var viewModel: DocumentsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog!! throws if the fragment has no dialog; the no-title feature has to be requested
        // before the content view is attached.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogTextMessageBinding.inflate(inflater)

        // Scoped to the activity, so this is the same view model instance the activity itself
        // uses.
        viewModel = ViewModelProviders.of(requireActivity()).get(DocumentsViewModel::class.java)

        binding.button.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with a plain commit; if commit throws IllegalStateException, it is
        // swallowed and the dialog is not shown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (_: IllegalStateException) {
        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by this point, so animation, full width and a transparent
        // background are applied here.
        dialog?.window?.let {
            it.setWindowAnimations(R.style.DialogAnimationZoom)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(R.color.transparent)
        }

        // A missing "text" falls back to an empty string; requireArguments throws if no arguments
        // were set.
        text = requireArguments().getString("text", "")
        binding.text.text = text
    }

    override fun onClick(v: View) {
        dismiss()
    }

    /**
     * Runs on each dismissal, whether from the button or otherwise, so each one calls
     * closeActivity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.closeActivity()
    }

    companion object {
        fun newInstance(text: String): DialogTextMessage {
            val f = DialogTextMessage()
            val args = Bundle()
            args.putString("text", text)
            f.arguments = args
            return f
        }
    }

}
