/*
 * Lists HR service kinds and makes them Parcelable, so they can travel in Intents and Bundles as
 * their constant names.
 */
package ru.selvetra.corpjournal.ui.profile

import android.os.Parcel
import android.os.Parcelable

enum class HrServiceType : Parcelable {
    schedule, addressBook, documentsRequest, vacation, smi, more, personalInfo, sendDocuments, recruitment, cashCredit,
    mortgage, usefulInfo, training_Space, myRequests, sendDoc, sendDocAsManager, sendDocAsResponsible, getDoc;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HrServiceType> = object : Parcelable.Creator<HrServiceType> {
            // Rebuilds the constant from the name written by writeToParcel. valueOf throws if the
            // parcel carries a name no constant has, so renaming a constant breaks parcels written
            // with the old name.
            override fun createFromParcel(source: Parcel): HrServiceType = valueOf(source.readString())
            override fun newArray(size: Int): Array<HrServiceType?> = arrayOfNulls(size)
        }
    }
}
