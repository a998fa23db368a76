/*
 * Holds one selectable odds entry and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR must write and read the same fields in the same order.
 */
package com.obraro.`object`

import android.os.Parcel
import android.os.Parcelable

data class OddItem(
    val id: Int,
    val name: String,
    val value: String,
    val isSelected: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(value)
        // The Boolean is stored as an int, 1 for true, and is read back as true when it is
        // nonzero.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OddItem> {
        override fun createFromParcel(parcel: Parcel): OddItem {
            // The argument order matches writeToParcel. Each !! throws if a null string was read.
            return OddItem(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<OddItem?> {
            return arrayOfNulls(size)
        }
    }
}
