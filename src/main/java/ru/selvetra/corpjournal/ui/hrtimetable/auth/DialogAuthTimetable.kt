/*
 * Shows a login dialog with no title and full width, whose layout is data-bound to the
 * TimetableViewModel shared with the hosting activity. The OK button calls the view model's
 * clickLogin. Every dismissal calls back into TimetableActivity.hideDialogAuth, so the dialog must
 * be hosted by that activity.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.auth

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.DialogAuthTimetableBinding
import ru.selvetra.corpjournal.ui.hrtimetable.view.TimetableActivity
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel

class DialogAuthTimetable : DialogFragment(), View.OnClickListener{

    lateinit var binding: DialogAuthTimetableBinding
    internal lateinit var viewModel: TimetableViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        // Scoped to the activity, so this dialog gets the same view model instance as the
        // activity, and anything entered here is visible there.
        viewModel = ViewModelProviders.of(activity).get(TimetableViewModel::class.java)
        // Has to be requested before the dialog receives its content, which happens after
        // onCreateView returns.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_auth_timetable, container, false)
        binding.viewModel = viewModel
        binding.btnOk.setOnClickListener {viewModel.clickLogin()}

        return binding.root
    }

    /**
     * Adds the fragment with a plain transaction. If the commit throws IllegalStateException, the
     * exception is dropped and the dialog simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (ignored: IllegalStateException) {
        }
    }

    /**
     * Window settings go in onStart, when the dialog's window exists. Full width, wrap-content
     * height and a transparent background let the layout's own shape show.
     */
    override fun onStart() {
        super.onStart()
        val window : Window? = dialog?.window
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimationZoom)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onClick(v: View) {
        dismiss()
    }

    /**
     * Runs on every dismissal, however the dialog is closed. The cast throws ClassCastException if
     * the host is not a TimetableActivity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as TimetableActivity).hideDialogAuth()
    }

    companion object {
        fun newInstance() = DialogAuthTimetable()
    }
}
