package ru.selvetra.corpjournal.ui.dms.utility

import android.content.Context
import java.io.File
import okhttp3.ResponseBody

/**
 * Saves downloaded files (DMS plans and forms, useful-info documents) so other apps can open them.
 */
object FileWriter {

    /**
     * Writes the body to a new file in the app's files folder and returns its absolute path, or ""
     * when the write fails.
     */
    fun writeResponseBodyToDisk(context: Context, body: ResponseBody, ext: String = ".pdf"): String {
        return try {
            val dir = context.getExternalFilesDir(null) ?: context.filesDir
            val file = File(dir, "${System.currentTimeMillis()}$ext")
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }
}
