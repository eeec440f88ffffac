package ru.selvetra.corpjournal.ui.hrcalculator

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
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
    // what MoreServicesActivity passes: 2 = four years and more of work, 0 = Moscow
    private fun calc(workYears: Int) = Robolectric.buildActivity(CalcMainActivityView::class.java,
        Intent(ApplicationProvider.getApplicationContext(), CalcMainActivityView::class.java)
            .putExtra("startWorkDate", workYears).putExtra("city", 0)).setup().get().apply {
        binding.ab.setText("2"); binding.u.setText("150000"); binding.w.setText("0"); binding.y.setText("0")
        binding.z.setText("3000000")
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
        calc(0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Уважаемый коллега, к сожалению мы не можем вам одобрить ипотечный кредит",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
