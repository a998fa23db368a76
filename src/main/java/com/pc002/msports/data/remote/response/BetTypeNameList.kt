/*
 * Pairs a language with a bet type name and lets it be passed by Parcel, Java serialization or
 * clone. In the parcel, a 0/1 flag, then the enum name when the flag is 1, then the bet type name
 * are written and read back in that order.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.model.LanguageType
import java.io.Serializable

/**
 * 玩法名稱數據類
 * @property languageCode 語言種類
 * @property betTypeName 玩法名稱
 */
data class BetTypeNameList(
    @SerializedName("LanguageCode") val languageCode: LanguageType?,
    @SerializedName("BetTypeName") val betTypeName: String
) : Parcelable, Serializable, Cloneable {

    /**
     * Must read in the same order as writeToParcel; a flag of 0 gives a null language.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else LanguageType.valueOf(parcel.readString()!!) },
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        languageCode?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(betTypeName)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BetTypeNameList> {
        override fun createFromParcel(parcel: Parcel): BetTypeNameList {
            return BetTypeNameList(parcel)
        }

        override fun newArray(size: Int): Array<BetTypeNameList?> {
            return arrayOfNulls(size)
        }
    }
}
