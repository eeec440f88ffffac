/*
 * Drives the mortgage calculator screen. It binds CalcLiveDataViewModel to the layout through data
 * binding and presets the work-period, city and month radio groups from the intent extras
 * "startWorkDate" and "city". After that, it passes every radio change and button click to the
 * view model. Text watchers keep the input fields formatted, and the z watcher switches the view
 * model's visi flag on or off. The calculate button runs check(), then reads R15() and R20() from
 * the view model to show either a refusal message or the results dialog.
 */
package ru.selvetra.corpjournal.ui.hrcalculator.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import java.text.NumberFormat
import java.text.ParseException
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.ActivityCalcBinding
import ru.selvetra.corpjournal.ui.hrcalculator.utility.Converter
import ru.selvetra.corpjournal.ui.hrcalculator.utility.NumberTextWatcher
import ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel
import ru.dranerex.auth.text.BoldRobotoTextView

/**
 * The layout binding receives this same instance as both listeners and listener, so one object
 * handles radio changes and clicks.
 */
class CalcMainActivityView: AppCompatActivity(), RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    lateinit var viewModel: CalcLiveDataViewModel
    lateinit var binding: ActivityCalcBinding
    /**
     * Uses the device's default locale, so the grouping separators, and the length of formatted
     * text, vary by locale. The z watcher and creditDeialog share this instance.
     */
    val mNumberFormat: NumberFormat = NumberFormat.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // The view model must exist before the binding so that it can be assigned as calcModel
        // straight away.
        viewModel = ViewModelProviders.of(this).get(CalcLiveDataViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calc)
        binding.calcModel = viewModel
        binding.listeners = this
        binding.listener = this
        // The view model is also called directly, so its state matches the preset button.
        binding.radioMonth.check(R.id.radio62)
        viewModel.onRadio62()
        // A missing extra reads as 0, which selects the radioTwoYear and radioMoscow options.
        val date = intent.getIntExtra("startWorkDate", 0)
        val city = intent.getIntExtra("city", 0)
        when(date){
            0 -> {
                binding.radioWork.check(R.id.radioTwoYear)
                viewModel.onRadioTwoYear()
            }
            1 -> {
                binding.radioWork.check(R.id.radioTwoFourYear)
                viewModel.onRadioTwoFourYear()
            }
            2 -> {
                binding.radioWork.check(R.id.radioFourYear)
                viewModel.onRadioFourYear()
            }
            // 404 only sets the error flag and leaves radioWork unchecked. Any other unlisted
            // value changes nothing, and the same holds for city.
            404 -> {viewModel.error = true}
        }
        when(city){
            0 -> {
                binding.radioCity.check(R.id.radioMoscow)
                viewModel.onRadioMoscow()
            }
            1 -> {
                binding.radioCity.check(R.id.radioOther)
                viewModel.onRadioOther()
            }
        }

        // The ab and u watchers get their layout and this activity, while the w and y watchers get
        // only the field.
        binding.ab.addTextChangedListener(NumberTextWatcher(binding.ab, binding.ablayout, this))
        binding.u.addTextChangedListener(NumberTextWatcher(binding.u, binding.ulayout, this))
        binding.w.addTextChangedListener(NumberTextWatcher(binding.w))
        binding.y.addTextChangedListener(NumberTextWatcher(binding.y))
        binding.z.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {

                // The listener is detached while setText rewrites the field, which stops the
                // rewrite from re-entering afterTextChanged. It is attached again at the end,
                // whichever branch runs.
                binding.z.removeTextChangedListener(this)

                // When check() fails, it clears z itself, and the detached listener keeps that
                // clear from re-triggering this code.
                if (check()) {

                    try {
                        val originalString = s.toString()

                        // If Converter throws NumberFormatException or ParseException, the result
                        // is hidden instead.
                        val longval: Int = Converter.convertStringInt(originalString)

                        val formattedString = mNumberFormat.format(longval)

                        binding.z.setText(formattedString)
                        // Moves the cursor to the end, because setText would otherwise reset it to
                        // the start.
                        binding.z.setSelection(binding.z.text.length)

                        if (binding.z.text.isNotEmpty()){
                            if (!binding.z.text.toString().startsWith("0")){
                                // The length is measured on the formatted text, separators
                                // included. For example, 1000 becomes "1,000" (length 5) in an
                                // English locale and shows the result, while 999 (length 3) shows
                                // the helper hint.
                                if (binding.z.text.length > 3) {
                                    viewModel.visi = true
                                    binding.zlayout.isHelperTextEnabled = false
                                } else {
                                    viewModel.visi = false
                                    binding.zlayout.helperText = "* Введите сумму больше 999"
                                }
                            } else {
                                // A leading zero clears the whole field rather than trimming it.
                                binding.z.setText("")
                                viewModel.visi = false
                            }
                        } else {
                            invisibleResult()
                        }

                    } catch (nfe: NumberFormatException) {
                        invisibleResult()
                    } catch (e: ParseException) {
                        invisibleResult()
                    }

                }
                binding.z.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Each change goes to all three mappers, and each mapper ignores ids from the other groups, so
     * this one handler serves every radio group.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        onGetSity(checkedId)
        onGetWorkYear(checkedId)
        onGetWorkMonth(checkedId)
    }

    private fun onGetWorkMonth(i: Int) {
        when (i) {
            binding.radio62.id -> {
                viewModel.onRadio62()
            }
            binding.radio122.id -> {
                viewModel.onRadio122()
            }
            binding.radio182.id -> {
                viewModel.onRadio182()
            }
        }
    }

    private fun onGetWorkYear(i: Int) {
        when (i) {
            binding.radioTwoYear.id -> {
                viewModel.onRadioTwoYear()
            }
            binding.radioTwoFourYear.id -> {
                viewModel.onRadioTwoFourYear()
            }
            binding.radioFourYear.id -> {
                viewModel.onRadioFourYear()
            }
        }
    }

    private fun onGetSity(i: Int) {
        when (i) {
            binding.radioMoscow.id -> {
                viewModel.onRadioMoscow()
            }
            binding.radioOther.id -> {
                viewModel.onRadioOther()
            }
        }
    }

    override fun onClick(v: View?) {
        when {
            v == binding.button -> {
                // check() both validates the fields and marks empty ones red, so nothing is
                // computed until ab is filled.
                if (check()) {
                    // A maximum sum of 0 is taken as a refusal and no results are shown.
                    if (viewModel.R15() == 0){
                        openInfoDialog("Уважаемый коллега, к сожалению мы не можем вам одобрить ипотечный кредит")
                    }else{
                        creditDeialog()
                    }
                }
            }
            v == binding.q1 -> {
                openInfoDialog("Выберите ваш стаж работы в компании")
            }
            v == binding.q2 -> {
                openInfoDialog("Среднемесячный доход на\nсемью согласно справке 2 НДФЛ")
            }
            v == binding.q3 -> {
                openInfoDialog("Ежемесячные платежи\nпо действующим кредитам")
            }
            v == binding.backButton -> finish()
        }
    }

    fun invisibleResult(){
        viewModel.visi = false
        binding.zlayout.isHelperTextEnabled = false
    }

    /**
     * Returns false only when ab is empty. The u error is shown only in that same case, so an
     * empty u with a filled ab passes.
     */
    fun check(): Boolean {
        // The !! throws if the field's text is null.
        if (binding.ab.text!!.isEmpty()) {
            viewModel.visi = false
            binding.zlayout.isHelperTextEnabled = true
            binding.ablayout.helperText = "* Заполните кол-во членов семьи"
            binding.ablayout.boxBackgroundColor =
                ContextCompat.getColor(this, R.color.red_colors)
            binding.z.setText("")
            if (binding.u.text!!.isEmpty()) {
                viewModel.visi = false
                binding.ulayout.isHelperTextEnabled = true
                binding.ulayout.helperText = "* Заполните доход"
                binding.ulayout.boxBackgroundColor =
                    ContextCompat.getColor(this, R.color.red_colors)
                binding.z.setText("")

            }
            return false
        }
        return true
    }

    /**
     * The dialog is shown first and its views are filled afterwards. Both steps work on the same
     * inflated dialogView, so the order does not matter.
     */
    fun creditDeialog() {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.credit_dialog, null)
        val mBuilder = AlertDialog.Builder(this)
            .setView(dialogView)
            .setTitle("Результаты")
        val mAlertDialog = mBuilder.show()

        // R15 is turned into a plain digit string, then parsed and formatted with the shared
        // NumberFormat to add grouping. R20 goes through toInt() first, so a value like 1234.9 is
        // shown as "1,234" in an English locale.
        val output = mNumberFormat.format(mNumberFormat.parse(viewModel.R15().toString()))
        val outputMonth = mNumberFormat.format(mNumberFormat.parse(viewModel.R20().toInt().toString()))

        dialogView.findViewById<BoldRobotoTextView>(R.id.sumMax).text = output
        dialogView.findViewById<BoldRobotoTextView>(R.id.sumMonth).text = outputMonth.toString()


        // Only this button closes the dialog, which also closes on the usual AlertDialog cancel
        // gestures.
        dialogView.findViewById<AppCompatButton>(R.id.buttonClose).setOnClickListener {
            mAlertDialog.dismiss()
        }
    }

    /**
     * Shows a plain message whose OK button simply closes the dialog.
     */
    private fun openInfoDialog(text: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage(text)
        dialogBuilder.setPositiveButton("ОК") { _, _ -> }
        val b1 = dialogBuilder.create()
        b1.show()
    }
}
