/*
 * Holds the binding state for the first step of a child-related document request: the children,
 * the copy counts and the chosen document type. Assigning childesObject rebuilds the display
 * strings in childList, which bound views re-read, and the child spinner reports picks back
 * through onItemSelected. Callers should run verifyData first and call getData only when it
 * returns an empty string, because getData indexes both lists with the stored selections.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.no_vacation

import android.view.View
import android.widget.AdapterView

import androidx.databinding.Bindable

import java.util.ArrayList
import java.util.Calendar

import ru.selvetra.corpjournal.databinding.FragmentDocumentsNoVacationBinding
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.child_benefit.EmploymentDataRequestChildren
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.ChildrenSingle
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.ItemChildren
import ru.selvetra.corpjournal.utils.BindingObservable

class DocumentsNoVacationHandler(val binding: FragmentDocumentsNoVacationBinding) : BindingObservable(),
    AdapterView.OnItemSelectedListener {

    /**
     * The setter keeps the order of the children, so spinner position pos always matches
     * childesObject[pos]; a child with vorna "A" and birth "x" is shown as "A (x)".
     */
    var childesObject: List<ItemChildren> = listOf()
        set(value) {
            field = value
            val tmpList = ArrayList<String>()
            for (item in value) {
                tmpList.add(item.vorna + " (" + item.birth + ")")
            }
            childList = tmpList
        }

    @get:Bindable
    var childList: List<String> = listOf()
        set(value) {
            field = value
            // Raises a property change so bound views reload the new list.
            notifyPropertyChanged(15)
        }

    /**
     * Choices for spinnerCount; getData reads this list by the spinner's position, so position 2
     * gives 3 copies.
     */
    @Bindable
    val countCopies = listOf(1, 2, 3, 4, 5)

    @get:Bindable
    var documentType: Int = 1 // Тип документа по-умолчанию
        set(value) {
            field = value
            notifyPropertyChanged(28)
        }

    init {
        // Registered at construction so picks are tracked from the first selection.
        binding.childSpinner.onItemSelectedListener = this
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    fun onClickDocumentType(type: Int) {
        documentType = type
    }


    /**
     * -1 means no child has been chosen yet, which verifyData rejects.
     */
    private var childSelectedIndex: Int = -1

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // A position past the current list is ignored and the previous pick is kept.
        if (childList.size > pos) {
            childSelectedIndex = pos
        }
    }

    /**
     * Checks run in order and return the first failing message; the copy count is checked only for
     * document type 1.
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
        // Calendar.MONTH starts at 0, so it is shifted by 1, and one-digit values are padded,
        // giving yyyy-MM-dd; month index 2 becomes "03".
        var currMonth = (calendar[Calendar.MONTH] + 1).toString()
        if (currMonth.length == 1) currMonth = "0$currMonth"
        var currDay = calendar[Calendar.DAY_OF_MONTH].toString()
        if (currDay.length == 1) currDay = "0$currDay"
        // Only type 1 uses the chosen count; every other type sends one copy.
        val countCopy =
            if (documentType == 1) countCopies[binding.spinnerCount.selectedItemPosition] else 1
        return EmploymentDataRequestChildren(
            countCopy,
            ("" + calendar[Calendar.YEAR] + "-" + currMonth + "-" + currDay),
            documentType,
            typeCw = 4,
            children = ChildrenSingle(
                item = childesObject[childSelectedIndex]
            )

        )
    }
}
