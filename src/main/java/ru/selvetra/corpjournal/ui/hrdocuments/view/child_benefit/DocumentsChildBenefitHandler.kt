/*
 * Backs the child-benefit form's data binding. When the fragment passes in the loaded children, it
 * turns them into spinner labels. It tracks the chosen child through spinner callbacks and builds
 * the request. The caller must get an empty string from verifyData before calling getData, which
 * indexes lists with the current selections.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.child_benefit

import android.view.View
import android.widget.AdapterView
import androidx.databinding.Bindable
import java.util.Calendar
import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.databinding.FragmentDocumentsChildBenefitBinding
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.child_benefit.EmploymentDataRequestChildren
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.ChildrenSingle
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.ItemChildren
import ru.selvetra.corpjournal.utils.BindingObservable

class DocumentsChildBenefitHandler(
    val binding: FragmentDocumentsChildBenefitBinding
) : BindingObservable(), AdapterView.OnItemSelectedListener {

    /**
     * -1 means no child has been chosen yet; verifyData rejects it.
     */
    private var childSelectedIndex: Int = -1

    init {
        binding.childSpinner.onItemSelectedListener = this
    }

    /**
     * Each child becomes the label "vorna (birth)", and the result is published through the
     * bindable childList; childSelectedIndex is kept as it was.
     */
    var childesObject: List<ItemChildren> = emptyList()
        set(value) {
            field = value
            val childList = mutableListOf<String>()
            value.forEach {
                childList.add("${it.vorna} (${it.birth})")
            }
            this.childList = childList
        }

    @get:Bindable
    var childList = listOf<String>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.childList)
        }

    /**
     * Spinner position maps into this list, so position 2 sends 3 copies.
     */
    @field:Bindable
    val countCopies = listOf(1, 2, 3, 4, 5)

    /**
     * Only type 1 asks for a copy count; getData sends 1 copy for any other type.
     */
    @get:Bindable
    var documentType: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.documentType)
        }

    fun onClickDocumentType(index: Int) {
        documentType = index
    }

    /**
     * Returns the first failing check's message, or an empty string when everything is valid.
     */
    fun verifyData(): String {
        if (childesObject.isEmpty()) {
            return "Не удалось получить список детей"
        }
        if (childSelectedIndex < 0) {
            return "Не выбран ребенок"
        }
        if (documentType == 1 && binding.spinnerCount.selectedItemPosition < 0) {
            return "Не выбрано количество копий"
        }
        return ""
    }

    fun getData(): EmploymentDataRequestChildren {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so month index 2 becomes 3 and is padded to "03"; day 7
        // likewise becomes "07".
        val monthString = (calendar.get(Calendar.MONTH) + 1).let {
            if (it < 10) "0$it"
            else it.toString()
        }
        val dayString = calendar.get(Calendar.DAY_OF_MONTH).let {
            if (it < 10) "0$it"
            else it.toString()
        }
        // With type 1 and spinner position 1 this sends 2 copies.
        val count = if (documentType == 1) {
            countCopies[binding.spinnerCount.selectedItemPosition]
        } else {
            1
        }
        return EmploymentDataRequestChildren(
            count = count,
            date = "${calendar.get(Calendar.YEAR)}-$monthString-$dayString",
            docSubId = documentType,
            typeCw = 3,
            children = ChildrenSingle(childesObject[childSelectedIndex])
        )
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Positions past the label list are ignored and the previous choice stays.
        if (childList.size > position) {
            childSelectedIndex = position
        }
    }

    /**
     * Keeps the last chosen index when the selection clears.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
