/*
 * Describes a payment group and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one field order: the type id, name, image and
 * icon come first. Unless the type is PREPAIDCARD, the remaining fields and the payment list
 * follow. CREATOR rebuilds instances through the Parcel constructor, so any new field must be
 * written and read at the same position on both sides. imgDrawable is never parcelled and is null
 * after a round trip.
 */
package com.obraro.`object`

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.PaymentType
import com.renvara.entity.deposit.ThirdPartyPaymentBank

class PaymentGroup : Parcelable {

    var paymentType: PaymentType? = null
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var icon: String? = null
    var desc: String? = null
    var displayorder: Int? = null
    var link: String? = null
    var paymentList =
        java.util.ArrayList<BasePaymentMethod>()                // In some payment group there may have payment list
    var imgDrawable: Drawable? = null
    var displayDescription: String? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        // The type travels as its id string and is looked up again with valueOfTypeId.
        paymentType = PaymentType.valueOfTypeId(parcel.readString())
        name = parcel.readString()
        image = parcel.readString()
        icon = parcel.readString()

        // Prepaid-card groups stop after four fields, which matches the early return in
        // writeToParcel. Their other fields keep their default values, so id is null and
        // paymentList is empty.
        if (paymentType == PaymentType.PREPAIDCARD)
            return

        id = parcel.readString()
        desc = parcel.readString()
        // A null displayorder is written as -1, so it reads back as -1, not null.
        displayorder = parcel.readInt()
        link = parcel.readString()
        displayDescription = parcel.readString()
        // The list was written as the only element of an array, so element 0 is taken.
        // ThirdPartyPaymentBank's class loader is used to load the list items.
        paymentList =
            parcel.readArray(ThirdPartyPaymentBank::class.java.classLoader)?.get(0) as ArrayList<BasePaymentMethod>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentType?.id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(icon)

        if (paymentType == PaymentType.PREPAIDCARD)
            return

        dest.writeString(id)
        dest.writeString(desc)
        // For example, a displayorder of 3 is written as 3, and null is written as -1.
        dest.writeInt(displayorder?:-1)
        dest.writeString(link)
        dest.writeString(displayDescription)

        // Wrapping the list in a one-element array pairs with the readArray(...)[0] call in the
        // Parcel constructor.
        dest.writeArray(arrayOf(paymentList))
    }

    /**
     * Leaves out icon, desc, imgDrawable and displayDescription.
     */
    override fun toString(): String {
        return "PaymentGroup{" +
                "id='" + id + '\''.toString() +
                ", image='" + image + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", paymentType=" + paymentType +
                ", displayorder=" + displayorder +
                ", paymentList=" + paymentList +
                ", link=" + link +
                '}'.toString()
    }
    
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentGroup> = object : Parcelable.Creator<PaymentGroup> {
            override fun createFromParcel(parcel: Parcel): PaymentGroup {
                return PaymentGroup(parcel)
            }

            override fun newArray(size: Int): Array<PaymentGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
