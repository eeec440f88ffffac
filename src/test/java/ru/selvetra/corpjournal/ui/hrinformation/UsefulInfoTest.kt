/*
 * Checks the useful-information screens. details() opens InformationListActivity, waits until the
 * static document list arrives from TestServer, taps a row and builds InfoDetailsActivity from the
 * intent that tap started. A download is triggered by the first Button in the details container,
 * and its outcome is read from the started chooser intent or from the error dialog.
 */
package ru.selvetra.corpjournal.ui.hrinformation

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dranerex.auth.custom_view.DialogTopMessage
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.hrinformation.details.InfoDetailsActivity
import ru.selvetra.corpjournal.ui.hrinformation.list.InformationListActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UsefulInfoTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn()
        // The document list is a static field, so it is cleared here to keep the wait in details()
        // from ending on a list left by an earlier test.
        InformationListActivity.infoDocuments = null
    }

    /** Opens the list, then row n's details page. */
    private fun details(row: Int): InfoDetailsActivity {
        val list = Robolectric.buildActivity(InformationListActivity::class.java).setup().get()
        TestServer.idle { InformationListActivity.infoDocuments != null }
        // Rows are looked up by resource name, so details(2) taps the view named info2.
        list.findViewById<LinearLayout>(list.resources.getIdentifier("info$row", "id", list.packageName)).performClick()
        return Robolectric.buildActivity(InfoDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    private fun download(a: InfoDetailsActivity): Intent? {
        a.findViewById<LinearLayout>(R.id.container).children.filterIsInstance<Button>().first().performClick()
        // peek leaves the intent queued, so the following nextStartedActivity still returns it.
        TestServer.idle { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun meetingRoomPageDownloadsItsPdfFromTheServerIntoAViewChooser() {
        val a = details(2)
        assertEquals(13, InformationListActivity.infoDocuments!!.size())
        assertTrue(a.findViewById<LinearLayout>(R.id.container).children.filterIsInstance<TextView>().count() > 1)
        val chooser = download(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // ISO-8859-1 maps every byte to a character, so the binary file reads without decoding
        // errors before its %PDF header is checked.
        assertTrue(File(view.data!!.path!!).readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun aFileNotInTheServersListIsRefused() {
        val a = details(2)
        // Emptying the list after the page is built means the file is absent from the server's
        // list when the download is tapped.
        InformationListActivity.infoDocuments = com.google.gson.JsonArray()
        a.findViewById<LinearLayout>(R.id.container).children.filterIsInstance<Button>().first().performClick()
        TestServer.idle()
        assertEquals("Не удалось загрузить файл", a.supportFragmentManager.fragments.filterIsInstance<DialogTopMessage>()
            .single().message)
    }
}
