/*
 * Shows a short message banner at the top of the screen that closes itself after a timeout,
 * coloured yellow for warnings and red otherwise, optionally with a tappable area that opens a
 * mail chooser. The two factories differ only in the needFeedback flag they put into the argument
 * bundle. setArguments copies the bundle into the public fields, onCreateView reads those fields
 * to fill the layout and may raise the timeout, and onStart places the window and schedules the
 * dismissal with that timeout. Because onStart runs after onCreateView, the longer timeout for
 * feedback messages is the one that takes effect.
 */
package ru.dranerex.auth.custom_view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.dranerex.auth.R
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DialogTopMessage : DialogFragment() {

    private lateinit var messageView: TextView
    private lateinit var layoutBug: LinearLayout
    private lateinit var layout: LinearLayout

    var message: String? = null
    var needFeedback: Boolean? = null
    var type: String? = null

    companion object {
        fun newInstance(message: String, type: String): DialogTopMessage {
            val topMessage: DialogTopMessage = DialogTopMessage()
            val bundle = Bundle()

            bundle.putString("message", message)
            bundle.putBoolean("needFeedback", false)
            bundle.putString("type", type)

            topMessage.setArguments(bundle)
            return topMessage
        }

        fun showMessageWithFeedback(message: String, type: String): DialogTopMessage {
            val topMessage: DialogTopMessage = DialogTopMessage()
            val bundle = Bundle()

            bundle.putString("message", message)
            bundle.putBoolean("needFeedback", true)
            bundle.putString("type", type)

            topMessage.setArguments(bundle)
            return topMessage
        }

        const val Warning = "Warning"
        const val Error = "Error"
    }

    /**
     * Seconds until the banner dismisses itself; 5 by default, raised to 10 in onCreateView when
     * feedback is requested.
     */
    var timeout = 5L
    /**
     * Mirrors the bundle into the fields as soon as arguments are set; a missing needFeedback key
     * reads as false, and null args leave the fields as they were.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.apply {
            message = getString("message")
            needFeedback = getBoolean("needFeedback")
            type = getString("type")
        }
    }

    /**
     * Adds itself through a transaction and swallows the IllegalStateException a commit throws
     * after the host's state is saved, so the banner is just not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (ignored: IllegalStateException) {
            // The dialog is simply not shown if the transaction can't be committed
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_top_message, container)
        val dialog = dialog!!
        dialog.requestWindowFeature(STYLE_NO_TITLE)

        messageView = view.findViewById(R.id.message)
        layoutBug = view.findViewById(R.id.layoutBug)
        layout = view.findViewById(R.id.layout)

        messageView.text = message
        // Only an exact match with Warning gives yellow; Error, any other string or a null type
        // all give red.
        layout.setBackgroundResource(
                if (type == Warning)
                    R.drawable.background_yellow_radius_small
                else
                    R.drawable.background_red_radius_small )

        // If needFeedback is null, neither branch runs and the feedback area keeps whatever
        // visibility the layout declares.
        needFeedback?.apply {
            if (this) {
                layoutBug.visibility = View.VISIBLE
                layoutBug.setOnClickListener {
                    mailToSupport()
                }
                timeout = 10
            }
            else {
                layoutBug.visibility = View.GONE
            }
        }

        return view
    }

    /**
     * Builds a plain-text send intent with a fixed recipient and subject and opens it through the
     * system chooser; the NEW_TASK flag is set on the chooser intent itself.
     */
    fun mailToSupport() {
        val bundle = Bundle()
        bundle.putString("item_id", "Ещё")
        bundle.putString("content_type", "Поддержка")

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "(Android) Сообщение в поддержку от пользователя")

        val app = Intent.createChooser(intent, "Перейти к почте")
        app.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(app)
        } catch (ex: ActivityNotFoundException) {
            newInstance("На устройстве не найдено ни одного почтового приложения", Error);
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.setWindowAnimations(R.style.DialogTopMessageAnimation)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.TOP)

        // Dismissal is scheduled on a new single-thread executor, timeout seconds after the dialog
        // starts, for example 10 seconds for a message shown with feedback.
        Executors.newSingleThreadScheduledExecutor().schedule({ dismiss() }, timeout, TimeUnit.SECONDS)
    }
}
