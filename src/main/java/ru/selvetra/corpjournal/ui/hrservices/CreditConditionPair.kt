/*
 * Carries one name/value row of credit terms and can be written to and rebuilt from a Parcel.
 */
package ru.selvetra.corpjournal.ui.hrservices

import android.os.Parcel
import android.os.Parcelable

data class CreditConditionPair(
    val name: String,
    val value: String
) : Parcelable {
    /**
     * Reads the two strings in the same order that writeToParcel writes them. If the parcel holds
     * a null string, the !! assertion throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditConditionPair> {
        override fun createFromParcel(parcel: Parcel): CreditConditionPair {
            return CreditConditionPair(parcel)
        }

        override fun newArray(size: Int): Array<CreditConditionPair?> {
            return arrayOfNulls(size)
        }
    }
}
