/*
 * Holds the nullable start and end dates of a range and passes them between Android components as
 * a Parcelable by writing each date as a Serializable.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Period: Parcelable {

    constructor()

    constructor(start: Date, end: Date? = null): this() {
        this.start = start
        this.end = end
    }

    var start: Date? = null
    var end: Date? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeSerializable(start)
        dest?.writeSerializable(end)
    }

    companion object CREATOR : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel): Period {
            // Reads start and then end, the same order writeToParcel writes them; changing the
            // order on only one side would swap the two dates.
            return Period().apply { start = parcel.readSerializable() as Date?; end = parcel.readSerializable() as Date? }
        }

        override fun newArray(size: Int): Array<Period?> {
            return arrayOfNulls(size)
        }
    }
}
