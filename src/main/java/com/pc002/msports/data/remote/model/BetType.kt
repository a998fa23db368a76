/*
 * Lists bet types, each with a String id and a title key, and makes them Parcelable so they can be
 * carried in a Parcel.
 */
package com.pc002.msports.data.remote.model

import android.os.Parcel
import android.os.Parcelable

enum class BetType(
    val id: String,//玩法类型
    val titleKey: String,//玩法名称
) : Parcelable {
    WIN_LOSE_DRAW("3","Win/Lose/Draw"),
    MONEY_LINE("4","独赢"),
    HANDICAP("1","滚球"),
    OVER_UNDER("2","大小")
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, and createFromParcel rebuilds the constant with
        // valueOf, which throws if the name read back is not a constant here.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BetType> {
        override fun createFromParcel(parcel: Parcel): BetType {
            return BetType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BetType?> {
            return arrayOfNulls(size)
        }
    }
}
