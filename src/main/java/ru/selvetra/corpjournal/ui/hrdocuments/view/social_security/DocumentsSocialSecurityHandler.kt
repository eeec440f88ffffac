/*
 * Holds the first-step choices for a social-security document request as bindable state and turns
 * them into a SocialDataRequest. The layout calls onClickMonth and onClickDocumentType, and their
 * setters notify data binding so the view redraws. The caller must get an empty result from
 * verifyData before calling getData. For documentType 1, getData indexes countCopies by the copy
 * spinner's position.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.social_security

import androidx.databinding.Bindable
import java.util.Calendar
import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.databinding.FragmentDocumentsSocialSecurityBinding
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.social.SocialDataRequest
import ru.selvetra.corpjournal.utils.BindingObservable

class DocumentsSocialSecurityHandler(val binding: FragmentDocumentsSocialSecurityBinding): BindingObservable() {
    @get:Bindable
    var monthType = 3
        set(value) {
            field = value
            notifyPropertyChanged(BR.monthType)
        }

    @Bindable
    val countCopies = listOf(1, 2, 3, 4, 5)

    @get:Bindable
    var documentType = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.documentType)
        }

    fun onClickMonth(month: Int) {
        monthType = month
    }

    fun onClickDocumentType(index: Int) {
        documentType = index
    }

    fun verifyData(): String {
        var checkError = ""

        // The copy count matters only for document type 1. A spinner position below zero means
        // nothing is selected.
        if (documentType == 1 && binding.spinnerCount.selectedItemPosition < 0) {
            checkError = "Не выбрано количество копий"
        }

        return checkError
    }

    fun getData(): SocialDataRequest {
        val currentDate = Calendar.getInstance()

        // Calendar.MONTH is zero-based, so index 2 becomes 3 and is padded to 03. Likewise, day 7
        // becomes 07, which gives yyyy-MM-dd.
        val monthCurrent: Int = currentDate.get(Calendar.MONTH) + 1
        var monthString = monthCurrent.toString()
        if (monthCurrent < 10) {
            monthString = "0$monthCurrent"
        }

        val dayCurrent: Int = currentDate.get(Calendar.DAY_OF_MONTH)
        var dayString = dayCurrent.toString()
        if (dayCurrent < 10) {
            dayString = "0$dayCurrent"
        }

        // Any type other than 1 sends a copy count of 1 without reading the spinner.
        return SocialDataRequest(if (documentType == 1) countCopies[binding.spinnerCount.selectedItemPosition] else 1,
                "${currentDate.get(Calendar.YEAR)}-$monthString-$dayString",
                monthType, documentType)
    }
}
