/*
 * Shows a prompt pinned to the top of the screen with two buttons, each running an optional
 * caller-supplied callback and then closing the dialog. The caller sets rateClick and laterClick
 * before the user taps. show adds the fragment through a transaction, onCreateView wires the
 * buttons, and onStart sizes and places the window.
 */
package ru.dranerex.auth.custom_view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.dranerex.auth.R

class DialogRate : DialogFragment() {
    companion object {
        fun newInstance(): DialogRate {
            return DialogRate()
        }
    }

    /**
     * Either callback may be left unset; the click handlers check isInitialized, so tapping a
     * button whose callback is unset only dismisses the dialog.
     */
    lateinit var rateClick: () -> Unit
    lateinit var laterClick: () -> Unit

    /**
     * Committing after the host's state is saved throws IllegalStateException; it is caught so the
     * call quietly does nothing instead of crashing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            // The dialog is simply not shown if the transaction can't be committed
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_rate, container)
        val dialog = dialog!!
        dialog.requestWindowFeature(STYLE_NO_TITLE)

        view.findViewById<TextView>(R.id.rate).setOnClickListener {
            if (::rateClick.isInitialized) {
                rateClick()
            }
            dismiss()
        }

        view.findViewById<TextView>(R.id.later).setOnClickListener {
            if (::laterClick.isInitialized) {
                laterClick()
            }
            dismiss()
        }

        return view
    }

    /**
     * Window settings are applied here, once the dialog window exists: full width, height of the
     * content, anchored to the top, with a transparent background so only the layout's own drawing
     * shows.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.setWindowAnimations(R.style.DialogTopMessageAnimation)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.TOP)
    }
}
