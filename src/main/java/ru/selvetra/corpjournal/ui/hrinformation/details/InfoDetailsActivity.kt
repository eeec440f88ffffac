/*
 * Shows one details screen by turning the blocks of a view model, stored beforehand through the
 * static setBlock, into views stacked in a container. onCreate inflates the layout, injects
 * InfoService and then calls build, which looks up the container in that layout. Text blocks
 * become SpanTextViews with bolded phrases and tappable email, phone and web matches. Button
 * blocks resolve a file name to a uid, download the file, write it to disk and hand it to another
 * app to view or share, with a progress dialog shown meanwhile.
 */
package ru.selvetra.corpjournal.ui.hrinformation.details

import android.app.ProgressDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView
import ru.selvetra.corpjournal.ui.dms.utility.ClickPattern
import ru.selvetra.corpjournal.ui.dms.utility.FileWriter
import ru.selvetra.corpjournal.ui.dms.utility.SpanTextView
import ru.selvetra.corpjournal.ui.hrinformation.InfoService
import ru.selvetra.corpjournal.ui.hrinformation.UsefulInfoDetailsBlockType
import ru.selvetra.corpjournal.ui.hrinformation.UsefulInfoDetailsViewModel
import ru.selvetra.corpjournal.ui.hrinformation.UsefulInfoModel
import ru.selvetra.corpjournal.utils.dpToPxAsInt
import ru.selvetra.corpjournal.utils.spToPxAsFloat
import ru.dranerex.auth.custom_view.DialogTopMessage

class InfoDetailsActivity : AppCompatActivity() {

    /**
     * Process-wide holder that the caller fills before starting this activity; build reads it on
     * every onCreate, so a recreated screen rebuilds from the same value, and a null value leaves
     * the screen empty.
     */
    companion object {
        var block: UsefulInfoDetailsViewModel? = null
            private set
        fun setBlock(block: UsefulInfoDetailsViewModel?) { this.block = block }
    }

    /**
     * Set by the subcomponent's inject call in onCreate; reading it before then throws because it
     * is lateinit.
     */
    @Inject
    lateinit var hrInfoService: InfoService

    /**
     * Local path of the most recently written download, overwritten on each successful write.
     */
    private var path: String? = null
    /**
     * Dialog for the current download; the success, error and exception paths each dismiss it.
     */
    private var progress: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_details)

        (this.application as App).getMainComponent()
            .plus(HrInfoDetailsModule())
            .inject(this)

        // Must follow setContentView, because build looks up R.id.container in the inflated
        // layout.
        build()

        findViewById<NORImageView>(R.id.backButton).setOnClickListener { finish() }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        Log.d("lifecycle_log", "infodetails onrestore $savedInstanceState")
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Shows the progress dialog, requests the file by uid and, on success, writes it to disk and
     * opens or shares it. Request errors only dismiss the dialog, while a failure while writing or
     * launching also shows a top error message.
     */
    private fun downloadDescriptions(uid: String, fileType: String) {
        val that = this
        try {
            progress = ProgressDialog.show(that, getString(R.string.please_wait), "")

            hrInfoService.getFile(uid)
                .doOnError { progress?.dismiss() }
                .subscribe({ body: ResponseBody ->
                    try {
                        // Reset the VM policy so file:// URIs can be handed to other apps
                        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

                        // Macro-enabled Excel files are saved with an .xlsm suffix and sent
                        // through a share sheet; every other type is saved with FileWriter's
                        // default naming and opened in a viewer using the MIME type from the
                        // block.
                        if (fileType == "application/vnd.ms-excel.sheet.macroenabled.12") {
                            path = FileWriter.writeResponseBodyToDisk(that, body, ".xlsm")
                            share(path!!)
                        } else  {
                            path = FileWriter.writeResponseBodyToDisk(that, body)
                            view(path!!, fileType)
                        }

                        progress?.dismiss()
                    } catch (t: Throwable) {
                        progress?.dismiss()
                        DialogTopMessage.newInstance("Не удалось загрузить файл", "Error")
                            .show(supportFragmentManager, "DialogTopMessage")

                    }
                }) { progress?.dismiss() }

        } catch (t: Throwable) {
            // Covers failures in the synchronous part, such as showing the dialog or subscribing.
            progress?.dismiss()
        }
    }

    private fun view(path: String, fileType: String) {
        val viewIntent = Intent("android.intent.action.VIEW")
        viewIntent.setDataAndType(Uri.fromFile(File(path)), fileType)
        startActivity(Intent.createChooser(viewIntent, getString(R.string.see_description)))
    }

    /**
     * Attaches the file as a stream with a generic application type plus a fixed subject and body
     * text, through a chooser titled for sending.
     */
    private fun share(path: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/*"
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(path)))

        intent.putExtra(Intent.EXTRA_SUBJECT,"Скан заявления")
        intent.putExtra(Intent.EXTRA_TEXT,"Ваш образец заявления")
        startActivity(Intent.createChooser(intent,"Отправить"))
    }

    /**
     * Adds one view per block to the container in list order, so block order is on-screen order; a
     * null holder adds nothing.
     */
    private fun build() {
        if (block != null) {
            block?.blocks?.forEach {
                if (it.type == UsefulInfoDetailsBlockType.TEXT) {
                    val context = this
                    val textView = SpanTextView(context)

                    val builder = SpannableStringBuilder(it.text)

                    // Each phrase is bolded at its first case-sensitive match only; with text
                    // "Call 1 or 1" and phrase "1", only index 5 is bolded. Phrases that never
                    // occur are skipped, and a null list means no bolding.
                    for (word in it.answersNumbers ?: arrayListOf()) {
                        val startIndexOfLink = it.text.indexOf(word, 0, false)

                        if (startIndexOfLink == -1) {
                            continue
                        }

                        builder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndexOfLink,
                            startIndexOfLink + word.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }

                    textView.text = builder
                    textView.setTextColor(Color.parseColor("#212121"))
                    textView.textSize = context.spToPxAsFloat(5)

                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)

                    // A 24dp gap below each block keeps the stacked views apart.
                    layoutParams.bottomMargin = context.dpToPxAsInt(24)
                    textView.layoutParams = layoutParams

                    // Three matchers make emails, phone numbers and web addresses in the block
                    // text tappable.
                    val emailPattern = ClickPattern()
                    val phonePattern = ClickPattern()
                    val weblinkPattern = ClickPattern()

                    // The listener's argument is the tapped text, used as the recipient address in
                    // a send chooser; it shadows the block variable inside this lambda.
                    emailPattern.setOnClickListener {
                        val email = Intent(Intent.ACTION_SEND)
                        email.type = "text/plain"
                        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
                        textView.context.startActivity(Intent.createChooser(email, textView.context.getString(R.string.go_to_mail_app)))
                    }
                    phonePattern.setOnClickListener {
                        val call = Intent(Intent.ACTION_DIAL)
                        // ACTION_DIAL only prefills the dialer, so no call permission is needed.
                        call.data = Uri.parse("tel:$it")
                        textView.context.startActivity(call)
                    }
                    weblinkPattern.setOnClickListener {
                        val uri = Uri.parse(it)
                        startActivity(Intent("android.intent.action.VIEW", if (uri.scheme == null) Uri.parse("http://$it") else uri))
                    }

                    // The regexes come from Android's Patterns constants.
                    emailPattern.setRegex(Patterns.EMAIL_ADDRESS.pattern())
                    phonePattern.setRegex(Patterns.PHONE.pattern())
                    weblinkPattern.setRegex(Patterns.WEB_URL.pattern())

                    textView.addClickPattern("email", emailPattern)
                    textView.addClickPattern("phone", phonePattern)
                    textView.addClickPattern("weblink", weblinkPattern)

                    this.findViewById<LinearLayout>(R.id.container).addView(textView)
                } else if (it.type == UsefulInfoDetailsBlockType.BUTTON_SHOW) {
                    val context = this
                    val buttonView = AppCompatButton(context)

                    buttonView.setText(it.text)
                    buttonView.setTextColor(Color.parseColor("#ffffff"))
                    // backgroundTintList exists only from API 21, so older devices keep the
                    // default button background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        buttonView.backgroundTintList =  ColorStateList.valueOf(Color.parseColor("#1e88e5"))
                    }
                    buttonView.textSize = context.spToPxAsFloat(5)

                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)

                    layoutParams.bottomMargin = context.dpToPxAsInt(24)
                    buttonView.layoutParams = layoutParams

                    // The listener ignores its View argument, so it still refers to the block. A
                    // download needs both fileName and fileType and a non-null result from
                    // UsefulInfoModel.findUrl, which is passed on as the uid; any other case shows
                    // the failure message.
                    buttonView.setOnClickListener { _ ->
                        if (it.fileName != null && it.fileType != null) {
                            val url = UsefulInfoModel.findUrl(it.fileName)
                            if (url != null) {
                                downloadDescriptions(
                                    uid = url,
                                    fileType = it.fileType
                                )
                                // Returning here skips the failure message below once a download
                                // has started.
                                return@setOnClickListener
                            }
                        }

                        DialogTopMessage.newInstance("Не удалось загрузить файл", "Error")
                            .show(supportFragmentManager, "DialogTopMessage")
                    }

                    // Buttons go into the same container as text blocks, so mixed blocks keep
                    // their list order.
                    this.findViewById<LinearLayout>(R.id.container).addView(buttonView)
                }
            }
        }
    }
}
