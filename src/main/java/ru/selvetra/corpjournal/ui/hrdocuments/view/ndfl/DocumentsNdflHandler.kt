/*
 * Holds the state of the first NDFL request step: the start and end years picked in two spinners,
 * the document type and the copy-count list exposed to data binding. The spinner listeners set up
 * at construction copy the selected years into private strings. verifyData checks those strings
 * and must pass before getData builds an NDFLDataRequest, which also reads the count spinner
 * through the binding.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.ndfl

import android.content.Context
import android.view.View
import android.widget.AdapterView

import androidx.databinding.Bindable

import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflBinding
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.NDFLDataRequest
import ru.selvetra.corpjournal.utils.BindingObservable

class DocumentsNdflHandler(private val binding: FragmentDocumentsNdflBinding, context: Context) : BindingObservable() {

    /**
     * These stay empty until a spinner selection lands on a loaded year, which is how verifyData
     * detects a missing choice.
     */
    private var yearStart = ""
    private var yearEnd = ""

    @Bindable
    val countCopies = listOf(1, 2, 3, 4, 5)

    @Bindable
    var years: List<Int> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.years)
        }

    /**
     * Only the value 1 makes the copy count matter; any other type sends a count of 1.
     */
    @get:Bindable
    var documentType: Int = 2
        set(value) {
            field = value
            notifyPropertyChanged(BR.documentType)
        }

    init {
        binding.spinnerStart.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A selection that arrives before years are loaded, or that falls beyond the list,
                // leaves the year unchanged.
                if (years.size > position)
                    yearStart = years[position].toString()
            }

        }

        binding.spinnerEnd.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (years.size > position)
                    yearEnd = years[position].toString()
            }

        }
    }

    fun onClickDocumentType(value: Int) {
        documentType = value
    }

    fun verifyData(): String {
        if (yearStart.isEmpty())
            return "Не выбран год начала"
        if (yearEnd.isEmpty())
            return "Не выбран год окончания"
        if (documentType == 1 && binding.spinnerCount.selectedItemPosition < 0)
            return "Не выбрано количество копий"

        return ""
    }

    fun getData(): NDFLDataRequest {
        val start = yearStart
        val end = yearEnd
        val type = documentType
        // The count spinner position indexes countCopies, so position 2 gives 3 copies; verifyData
        // must first confirm that the position is not negative.
        val count = if (type == 1) countCopies[binding.spinnerCount.selectedItemPosition] else 1
        return NDFLDataRequest(endYear = end, beginYear = start, documentType = type, count = count)
    }
}
