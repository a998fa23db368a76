/*
 * Copies SDK ActivityForm records into a Parcelable subclass so they can pass through a Parcel.
 * asList builds the copies, and the Parcel constructor and writeToParcel must use one field order:
 * type, placeholder, name, required, selection list, answer.
 */
package com.obraro.`object`

import android.os.Parcel
import android.os.Parcelable
import com.renvara.entity.ActivityForm

class ActivityFormInfo : ActivityForm, Parcelable {

    /**
     * A null source leaves every inherited field at the parent's default.
     */
    private constructor(ori: ActivityForm?) {
        if (ori != null) {
            this.setType(ori.type)
            this.setPlaceholder(ori.placeholder)
            this.setRequired(ori.required)
            this.setName(ori.name)
            this.setSelectionList(ori.selectionList)
            this.setAnswer(ori.answer)
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them; any mismatch shifts every later
     * value.
     */
    private constructor(parcel: Parcel) {
        type = parcel.readString()
        placeholder = parcel.readString()
        name = parcel.readString()
        // required is stored as a single byte, 1 for true and 0 for false.
        required = parcel.readByte() != 0.toByte()
        // The selection list travels as the only element of an Object array, so it is read back
        // from index 0 and cast, mirroring writeToParcel.
        selectionList = parcel.readArray(ActivityForm::class.java.classLoader)!![0] as ArrayList<String>
        answer = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(placeholder)
        parcel.writeString(name)
        parcel.writeByte((if (required) 1 else 0).toByte())
        parcel.writeArray(arrayOf<Any?>(selectionList))
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityFormInfo> {
            override fun createFromParcel(parcel: Parcel): ActivityFormInfo {
                return ActivityFormInfo(parcel)
            }

            override fun newArray(size: Int): Array<ActivityFormInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null input gives an empty list; otherwise each element is copied through the private
         * constructor in its original order.
         */
        fun asList(records: ArrayList<ActivityForm>?): ArrayList<ActivityFormInfo> {
            val list = ArrayList<ActivityFormInfo>()
            records?.let {
                it.forEach {
                    list.add(ActivityFormInfo(it))
                }
            }
            return list
        }
    }
}
