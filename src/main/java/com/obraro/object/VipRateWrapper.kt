/*
 * Carries the per-category VipGpRate values and rank level of one VIP level as a Parcelable, so it
 * can pass between Android components. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Changing one order without the other shifts every later field.
 */
package com.obraro.`object`

import android.os.Parcel
import android.os.Parcelable
import com.renvara.entity.VipGpRate

class VipRateWrapper() : Parcelable {
    /**
     * Setting sportRate also sets basketRate to the same value, so any distinct basketRate must be
     * assigned after sportRate.
     */
    var sportRate: VipGpRate? = null
        set(value) {
            field = value
            basketRate = value
        }
    var eSportRate: VipGpRate? = null
    var basketRate: VipGpRate? = null
    var liveRate: VipGpRate? = null
    var chessRate: VipGpRate? = null
    var gameRate: VipGpRate? = null
    var threeDRate: VipGpRate? = null
    var bonusRate: VipGpRate? = null
    var fishRate: VipGpRate? = null
    var lotteryRate: VipGpRate? = null
    var rankLevel: Int? = null

    constructor(parcel: Parcel) : this() {
        sportRate = parcel.readParcelable(VipGpRate::class.java.classLoader)
        eSportRate = parcel.readParcelable(VipGpRate::class.java.classLoader)
        // basketRate is read after sportRate, whose setter has just copied its value here, so the
        // parceled basketRate overwrites that copy.
        basketRate = parcel.readParcelable(VipGpRate::class.java.classLoader)
        liveRate = parcel.readParcelable(VipGpRate::class.java.classLoader)
        chessRate = parcel.readParcelable(VipGpRate::class.java.classLoader)
        gameRate = parcel.readParcelable(VipGpRate::class.java.classLoader)
        threeDRate = parcel.readParcelable(VipGpRate::class.java.classLoader)
        bonusRate = parcel.readParcelable(VipGpRate::class.java.classLoader)
        fishRate = parcel.readParcelable(VipGpRate::class.java.classLoader)
        lotteryRate = parcel.readParcelable(VipGpRate::class.java.classLoader)
        // rankLevel goes through readValue and writeValue so that a null survives. The safe cast
        // also yields null if the stored value is not an Int.
        rankLevel = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sportRate, flags)
        parcel.writeParcelable(eSportRate, flags)
        parcel.writeParcelable(basketRate, flags)
        parcel.writeParcelable(liveRate, flags)
        parcel.writeParcelable(chessRate, flags)
        parcel.writeParcelable(gameRate, flags)
        parcel.writeParcelable(threeDRate, flags)
        parcel.writeParcelable(bonusRate, flags)
        parcel.writeParcelable(fishRate, flags)
        parcel.writeParcelable(lotteryRate, flags)
        parcel.writeValue(rankLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<VipRateWrapper> {
        override fun createFromParcel(parcel: Parcel): VipRateWrapper {
            return VipRateWrapper(parcel)
        }

        override fun newArray(size: Int): Array<VipRateWrapper?> {
            return arrayOfNulls(size)
        }
    }


}
