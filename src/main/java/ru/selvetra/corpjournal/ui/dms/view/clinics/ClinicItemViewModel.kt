/*
 * Holds one clinic's name, address and franchise for a list row: init copies them from a Clinic,
 * and each setter raises a data-binding change event so bound layouts redraw.
 */
package ru.selvetra.corpjournal.ui.dms.view.clinics

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.ui.dms.model.Clinic

public class ClinicItemViewModel: BaseObservable() {
    fun init( context: Context?, obj: Clinic ){
        name = obj.lpu
        address = obj.address
        franchise = obj.franchise
    }

    @get:Bindable
    public var name: String? = null
        set(value) {
            // The field is assigned before notifyPropertyChanged, so a binding that reads name on
            // the event already gets the new value.
            field = value
            notifyPropertyChanged( BR.name )
        }

    @get:Bindable
    public var address: String? = null
        set(value) {
            field = value
            notifyPropertyChanged( BR.address )
        }

    @get:Bindable
    public var franchise: String? = null
        set(value) {
            field = value
            notifyPropertyChanged( BR.franchise )
        }
}
