/*
 * Holds one HR service entry with a type, title and image id, plus an availability flag,
 * visibility flag and message that can change after creation. It passes between Android components
 * as a Parcelable, so writeToParcel and CREATOR must handle the fields in the same order.
 */
package ru.selvetra.corpjournal.model

import android.os.Parcel
import android.os.Parcelable
import ru.selvetra.corpjournal.services.IHrItem
import ru.selvetra.corpjournal.ui.profile.HrServiceType

class HrService(
    val type: HrServiceType,
    val title: String,
    val image: Int,
    override var available: Boolean = true,
    var visible: Boolean = true,
    var message: String? = null
) : Parcelable, IHrItem {

    override val serviceType: HrServiceType?
        get() = type

    /**
     * Omitting message resets it to null.
     */
    fun setStatus(available: Boolean, message: String? = null) {
        this.available = available
        this.message = message
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written first, so CREATOR reads it first with HrServiceType.CREATOR.
        type.writeToParcel(out, flags)
        out.writeString(title)
        out.writeInt(image)
        // Booleans are written as 1 or 0, and reading treats any nonzero int as true.
        out.writeInt(if (available) 1 else 0)
        out.writeInt(if (visible) 1 else 0)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HrService> {
            override fun newArray(size: Int): Array<HrService?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(`in`: Parcel): HrService {
                // Only type, title and image go through the constructor; the other fields are set
                // afterwards in the order they were written.
                val hrService = HrService(
                    type = HrServiceType.CREATOR.createFromParcel(`in`),
                    title = `in`.readString(),
                    image = `in`.readInt()
                )
                hrService.available = `in`.readInt() != 0
                hrService.visible = `in`.readInt() != 0
                hrService.message = `in`.readString()
                return hrService
            }
        }
    }

}
