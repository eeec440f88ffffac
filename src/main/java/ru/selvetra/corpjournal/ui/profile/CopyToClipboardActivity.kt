package ru.selvetra.corpjournal.ui.profile

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle

/**
 * Offered in the mail chooser next to the mail apps: copies the address passed as the intent data
 * and closes at once.
 */
class CopyToClipboardActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("email", intent.data?.toString() ?: ""))
        finish()
    }
}
