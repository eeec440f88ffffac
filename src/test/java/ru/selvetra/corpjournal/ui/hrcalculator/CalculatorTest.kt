/*
 * Checks the mortgage calculator screen end to end. calc() starts CalcMainActivityView with the
 * work-years and city extras, fills the form's text fields by their hint labels, checks that 60
 * months is the preselected term and presses the button. Each test then reads the result from the
 * latest AlertDialog shown.
 */
package ru.selvetra.corpjournal.ui.hrcalculator

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.hrcalculator.view.CalcMainActivityView

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    /**
     * Searches the view tree depth-first for the TextInputLayout whose hint equals the label and
     * returns its EditText. It returns null when none matches, so the !! in calc() fails if a
     * label's text changes.
     */
    private fun View.field(label: String): EditText? = if (this is TextInputLayout && hint?.toString() == label) editText
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).field(label) } }

    // what MoreServicesActivity passes: 2 = four years and more of work, 0 = Moscow; the fields are found by their labels
    private fun calc(workYears: Int) = Robolectric.buildActivity(CalcMainActivityView::class.java,
        Intent(ApplicationProvider.getApplicationContext(), CalcMainActivityView::class.java)
            .putExtra("startWorkDate", workYears).putExtra("city", 0)).setup().get().apply {
        val form = window.decorView
        form.field("Кол-во членов семьи")!!.setText("2"); form.field("Среднемесячный доход на семью, руб.")!!.setText("150000")
        form.field("Платежи по действующим кредитам, руб.")!!.setText("0"); form.field("Процентные вычеты, руб.")!!.setText("0")
        form.field("Сумма кредита, руб.")!!.setText("3000000")
        // The expected sums assume this 60-month term is the default, and this check fails first
        // if the default changes.
        assertEquals("60 мес.", findViewById<RadioButton>(binding.radioMonth.checkedRadioButtonId).text.toString())
        binding.button.performClick()
    }

    @Test
    fun fourYearsInMoscowGetTheMaximumSumAndMonthlyPayment() {
        calc(2)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // income 150000*0.87 at 7.5% over 60 months: the 45% payment cap 58725 buys 2931000, paid 58731 a month
        assertEquals("2,931,000", dialog.findViewById<TextView>(R.id.sumMax)!!.text.toString())
        assertEquals("58,731", dialog.findViewById<TextView>(R.id.sumMonth)!!.text.toString())
    }

    @Test
    fun underTwoYearsOfWorkIsRefused() {
        // 0 falls under two years of work, so no sums are shown and the refusal comes through the
        // dialog's standard message view.
        calc(0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Уважаемый коллега, к сожалению мы не можем вам одобрить ипотечный кредит",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
