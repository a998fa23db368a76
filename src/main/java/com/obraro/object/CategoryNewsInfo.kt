/*
 * Copies SDK CategoryNews entries into a class that is both KZSerializable and Parcelable, so news
 * items can cross a Parcel. The Parcel constructor and writeToParcel share one field order: id,
 * datetime, title, content, lang, mobileFName, mobileType, redirectUrl. Adding a field means
 * changing both in step.
 */
package com.obraro.`object`

import android.os.Parcel
import android.os.Parcelable
import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.CategoryNews

class CategoryNewsInfo : CategoryNews, KZSerializable, Parcelable {

    constructor() : super()

    /**
     * True only when mobileType equals the string "2"; null or any other value gives false.
     */
    val isOpenInBrowser: Boolean
        get() {
            val type = mobileType
            return type != null && type == "2"
        }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch would shift every later field.
     */
    constructor(parcel: Parcel) {
        id = parcel.readInt()
        datetime = parcel.readString()
        title = parcel.readString()
        content = parcel.readString()
        lang = parcel.readString()
        mobileFName = parcel.readString()
        mobileType = parcel.readString()
        redirectUrl = parcel.readString()
    }

    /**
     * A null source leaves the parent's default values in place.
     */
    constructor(ori: CategoryNews?) {
        if (ori != null) {
            id = ori.id
            datetime = ori.datetime
            title = ori.title
            content = ori.content
            lang = ori.lang
            mobileFName = ori.mobileFName
            mobileType = ori.mobileType
            redirectUrl = ori.redirectUrl
        }
    }

    /**
     * The write order here must match the Parcel constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(datetime)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(lang)
        dest.writeString(mobileFName)
        dest.writeString(mobileType)
        dest.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryNewsInfo> {
            override fun createFromParcel(parcel: Parcel): CategoryNewsInfo {
                return CategoryNewsInfo(parcel)
            }

            override fun newArray(size: Int): Array<CategoryNewsInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copies each entry, in order, into a new list; the input list is left unchanged.
         */
        fun asList(list: ArrayList<CategoryNews>): ArrayList<CategoryNewsInfo> {
            val convertedList = ArrayList<CategoryNewsInfo>()
            for (news in list) {
                convertedList.add(CategoryNewsInfo(news))
            }
            return convertedList
        }
    }
}
