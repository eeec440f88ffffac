/*
 * Holds the full name, passport address and passport values for the personal-info screen. Each
 * setter notifies bound views so they redraw when a value is assigned.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.main

import androidx.databinding.Bindable

import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflPersonalInfoBinding
import ru.selvetra.corpjournal.utils.BindingObservable

class DocumentsPersonalInfoHandler(val binding: FragmentDocumentsNdflPersonalInfoBinding): BindingObservable() {

    @get:Bindable
    var fio: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(34)
        }

    @get:Bindable
    var passportAddress: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(66)
        }

    @get:Bindable
    var passport: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(65)
        }
}
