/*
 * Holds the work book copy form's state for data binding: the chosen document type, the copy
 * counts shown in the spinner, a validation check and the request builder. The spinner matters
 * only when the type is 1; any other type requests a single copy.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.work_book

import androidx.databinding.Bindable
import ru.selvetra.corpjournal.databinding.FragmentDocumentsWorkBookBinding
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.CopyDocumentDataRequest
import ru.selvetra.corpjournal.utils.BindingObservable

class DocumentsWorkBookHandler(val binding: FragmentDocumentsWorkBookBinding) :
    BindingObservable() {

    @Bindable
    val countCopies = listOf(1, 2, 3, 4, 5)

    @get:Bindable
    var documentType: Int = 1
        set(value) {
            field = value
            // binding id of documentType
            notifyPropertyChanged(28)
        }

    fun onClickDocumentType(index: Int) {
        documentType = index
    }

    fun verifyData(): String {
        // The spinner reports a negative position when nothing is selected, and getData indexes
        // countCopies with that position, so this check must pass before getData is called.
        if (documentType == 1 && binding.spinnerCount.selectedItemPosition < 0) {
            return "Не выбрано количество копий"
        }

        return ""
    }

    fun getData(): CopyDocumentDataRequest {
        // For example, type 1 with spinner position 2 gives countCopies[2] = 3 copies, while type
        // 2 gives 1.
        val copies = if (documentType == 1) {
            countCopies[binding.spinnerCount.selectedItemPosition]
        } else {
            1
        }

        return CopyDocumentDataRequest(copies, documentType)
    }
}
