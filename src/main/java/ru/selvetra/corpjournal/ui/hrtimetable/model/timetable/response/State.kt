/*
 * Carries one timetable state between Android components as a Parcelable. writeToParcel and the
 * parcel constructor must handle the nine fields in the same order and with the same types, or
 * values shift into the wrong fields.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response

import android.os.Parcel
import android.os.Parcelable

class State(
        var type: Int,
        var id: Int,
        var startDateTime: Long,
        var endDateTime: Long,
        var paid: Boolean,
        var paidMinutes: Int,
        var shortName:String,
        var color: Int,
        var fontColor: Int

) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readString() ?: "null",
            parcel.readInt(),
            parcel.readInt()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(id)
        parcel.writeLong(startDateTime)
        parcel.writeLong(endDateTime)
        // The Boolean is written as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        parcel.writeByte(if (paid) 1.toByte() else 0.toByte())
        parcel.writeInt(paidMinutes)
        parcel.writeString(shortName)
        parcel.writeInt(color)
        parcel.writeInt(fontColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            return State(parcel)
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }
}
