/*
 * Walks the HR certificate forms of DocumentsActivity against TestServer. setUp loads the
 * signed-in user's account, starts the activity and waits until its DocumentsViewModel holds the
 * user's full name with no request in progress. Helpers open a menu row, click a button, wait on
 * the view model's progress flag and read the current destination's data binding. Each form ends
 * either in a DialogTextMessage thanks text, read from its arguments, or a DialogTopMessage error,
 * and the address step offers options type1 to type3.
 */
package ru.selvetra.corpjournal.ui.hrdocuments

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.PixelFormat
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.dranerex.auth.custom_view.DialogTopMessage
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentDocumentsChildBenefitBinding
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflAddressBinding
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNoVacationBinding
import ru.selvetra.corpjournal.databinding.FragmentDocumentsWorkBinding
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflBinding
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.hrdocuments.custom_view.DialogTextMessage
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel

@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    private lateinit var a: DocumentsActivity

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn()
        // fetchMe() is awaited with blockingGet(), so the account request finishes before the
        // activity is built.
        ApplicationProvider.getApplicationContext<App>().applicationComponent.getPublisherService().fetchMe().blockingGet()
        a = Robolectric.buildActivity(DocumentsActivity::class.java, Intent().putExtra("title", "Справки")).setup().get()
        // runCatching turns any exception from getFIO() before data arrives into null, so the wait
        // just continues.
        TestServer.idle { runCatching { vm().getFIO() }.getOrNull() == "Иванов Иван Петрович" && !vm().progress }
    }

    /**
     * For a given activity this returns the same instance on each call, so repeated vm() calls see
     * one shared state.
     */
    private fun vm() = ViewModelProviders.of(a).get(DocumentsViewModel::class.java)
    private fun nav() = (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * The NavHostFragment's primary navigation fragment is the form currently shown, so screen()
     * follows every navigate and popBackStack.
     */
    private fun screen(): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
    /**
     * The !! fails when the current screen's root view has no data binding attached.
     */
    private fun <T : ViewDataBinding> binding(): T = DataBindingUtil.getBinding<T>(screen().requireView())!!
    private fun click(id: Int) { screen().requireView().findViewById<View>(id).performClick(); TestServer.idle { !vm().progress } }
    // menu rows follow the progress bar
    private fun openTask(task: Int) { (screen().requireView() as android.view.ViewGroup).getChildAt(task).performClick(); TestServer.idle { !vm().progress } }
    /**
     * Both helpers take the last dialog fragment of their type and return null when none has been
     * shown.
     */
    private fun thanks() = a.supportFragmentManager.fragments.filterIsInstance<DialogTextMessage>().lastOrNull()?.requireArguments()?.getString("text")
    private fun error() = a.supportFragmentManager.fragments.filterIsInstance<DialogTopMessage>().lastOrNull()?.message

    @Test
    fun menuLoadsPersonalDataAndOfficeAndOpensTheSixForms() {
        assertEquals("45 10 123456, выдан ОВД Тверского р-на г. Москвы 12.05.2008", vm().getPassportData())
        assertEquals("Москва, ул. Примерная, 1", vm().officeAddress)
        val forms = listOf(R.id.fragmentDocumentsNdfl, R.id.fragmentDocumentsWork, R.id.fragmentDocumentsSocialSecurity,
            R.id.fragmentDocumentsNoVacation, R.id.fragmentDocumentsChildBenefit, R.id.fragmentDocumentsWorkBook)
        // The list order must match the menu rows, and popping back and idling restores the menu
        // before the next row is tapped.
        forms.forEachIndexed { i, dest ->
            openTask(i + 1)
            assertEquals(dest, nav().currentDestination!!.id)
            nav().popBackStack(); TestServer.idle()
        }
    }

    @Test
    fun ndflOriginalGoesThroughPersonalInfoToOfficeAddressAndThanks() {
        openTask(1)
        val ndfl = binding<FragmentDocumentsNdflBinding>()
        assertTrue(ndfl.spinnerStart.adapter.count == 4)
        ndfl.radioOriginal.performClick()
        click(R.id.nextButton)
        assertEquals(R.id.fragmentDocumentsNdflPersonalInfo, nav().currentDestination!!.id)
        click(R.id.approveButton)
        val address = binding<FragmentDocumentsNdflAddressBinding>()
        address.type1.performClick()
        click(R.id.approveButton)
        // The thanks text must name delivery by email and the office address the server returned,
        // which the first test checks.
        assertTrue(thanks()!!.contains("email") && thanks()!!.contains("Москва, ул. Примерная, 1"))
        // drawn on its own background, not over the form (the dialog's window is transparent)
        assertEquals(PixelFormat.OPAQUE, a.supportFragmentManager.fragments.filterIsInstance<DialogTextMessage>().last().requireView().background?.opacity)
    }

    @Test
    fun ndflStartAfterEndIsRefusedByTheServerAndTheErrorShows() {
        openTask(1)
        val ndfl = binding<FragmentDocumentsNdflBinding>()
        // Start index 3 with end index 0 gives a start after the end. The form lets it through and
        // the server answers 400.
        ndfl.spinnerStart.setSelection(3); ndfl.spinnerEnd.setSelection(0); TestServer.idle()
        click(R.id.nextButton)
        click(R.id.approveButton) // scan copy: sent at once
        assertEquals(null, thanks())
        assertTrue(error()!!.contains("400"))
    }

    @Test
    fun addressStepRefusesUnconfirmedPassportAndSendsAKladrAddress() {
        // Row 6 is the work book form.
        openTask(6)
        click(R.id.radioOriginal)
        click(R.id.nextButton); click(R.id.approveButton)
        val address = binding<FragmentDocumentsNdflAddressBinding>()
        address.type2.performClick()
        click(R.id.approveButton)
        assertEquals("Необходимо подтвердить, что Вы проживаете по указанному адресу", error())
        address.type3.performClick(); address.approveType3.isChecked = true
        address.type3AdressEditText.setText("невский")
        // The suggestion list fills from the server for the typed text. The wait ends when exactly
        // one match is offered, and that match is picked at position 0 with a null parent and
        // view.
        TestServer.idle { address.type3AdressEditText.adapter?.count == 1 }
        address.type3AdressEditText.onItemClickListener.onItemClick(null, null, 0, 0)
        click(R.id.approveButton)
        assertTrue(thanks()!!.contains("Почтой России") && thanks()!!.contains("Невский проспект, д. 28"))
    }

    @Test
    fun workCertificateRefusesAReversedPeriodAndSendsPaymentWithAListedVacation() {
        openTask(2)
        val work = binding<FragmentDocumentsWorkBinding>()
        TestServer.idle { work.vacationPeriodsSelectSpinner.adapter?.count == 2 }
        work.withVacation.isChecked = true
        work.radioVacation2.performClick()
        // DatePickerDialog months are zero-based, so 5 is June, and a start on the 20th after an
        // end on the 10th must be refused.
        pickDate(work.vacation2SelectStart, 2024, 5, 20); pickDate(work.vacation2SelectEnd, 2024, 5, 10)
        click(R.id.nextButton)
        assertEquals("Дата начала периода не должна быть больше даты окончания периода", error())
        work.withPayment.isChecked = true
        work.radioVacation1.performClick()
        // The second attempt uses a period from the server's list: index 1 of the two entries
        // waited for above.
        work.vacationPeriodsSelectSpinner.setSelection(1); TestServer.idle()
        click(R.id.nextButton); click(R.id.approveButton)
        assertTrue(thanks()!!.startsWith("Спасибо"))
    }

    private fun pickDate(field: View, y: Int, m: Int, d: Int) {
        field.performClick(); TestServer.idle()
        // Clicking the field is expected to open a DatePickerDialog, and the cast fails if the
        // latest dialog is another kind.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(y, m, d)
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick(); TestServer.idle()
    }

    @Test
    fun socialSecurityOriginalGoesToTheConfirmedPassportAddress() {
        openTask(3)
        click(R.id.radioMonth3)
        click(R.id.nextButton)
        // The personal-info step must show the user's full name somewhere in its text.
        assertTrue(screen().requireView().allText().contains("Иванов Иван Петрович"))
        click(R.id.approveButton)
        val address = binding<FragmentDocumentsNdflAddressBinding>()
        address.type2.performClick(); address.approveType2.isChecked = true
        click(R.id.approveButton)
        // With option 2 confirmed, the thanks text carries the passport address instead of the
        // office one.
        assertTrue(thanks()!!.contains("Почтой России") && thanks()!!.contains("ул. Садовая, д. 5"))
    }

    @Test
    fun noVacationCertificateListsTheServersChildrenAndSends() {
        openTask(4)
        val form = binding<FragmentDocumentsNoVacationBinding>()
        TestServer.idle { form.childSpinner.adapter?.count == 2 }
        click(R.id.radioScan)
        click(R.id.nextButton); click(R.id.approveButton)
        assertTrue(thanks()!!.startsWith("Спасибо"))
    }

    @Test
    fun childBenefitListsTheServersChildrenAndIsRefusedToAnEmployeeWithout() {
        openTask(5)
        val form = binding<FragmentDocumentsChildBenefitBinding>()
        TestServer.idle { form.childSpinner.adapter?.count == 2 }
        click(R.id.nextButton); click(R.id.approveButton)
        binding<FragmentDocumentsNdflAddressBinding>().type1.performClick()
        click(R.id.approveButton)
        assertTrue(thanks()!!.startsWith("Спасибо"))

        // A second user without children is signed in and a fresh activity replaces a, so vm(),
        // nav() and openTask() now act on it.
        TestServer.signIn("android_test")
        ApplicationProvider.getApplicationContext<App>().applicationComponent.getPublisherService().fetchMe().blockingGet()
        a = Robolectric.buildActivity(DocumentsActivity::class.java).setup().get()
        TestServer.idle { runCatching { vm().getFIO() }.getOrNull() == "Тестов Тест" && !vm().progress }
        openTask(5)
        assertEquals("Сотрудник не имеет детей для данной справки", error())
        // The refusal leaves navigation on the menu instead of opening the form.
        assertEquals(R.id.fragmentDocumentsMenu, nav().currentDestination!!.id)
    }

    /**
     * Joins the text of every TextView below this view depth-first, separated by spaces. Other
     * leaf views add nothing.
     */
    private fun View.allText(): String = when (this) {
        is android.widget.TextView -> text.toString()
        is android.view.ViewGroup -> (0 until childCount).joinToString(" ") { getChildAt(it).allText() }
        else -> ""
    }
}
