/*
 * Holds one streaming URL with an optional priority and type, filled from JSON by Gson and passed
 * between Android components either as a Parcel or through Java serialization. writeToParcel and
 * CREATOR must keep the same field order: the url first, then a presence flag and a value for each
 * Int.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveStreamingUrl(
    @SerializedName("URL")
    var url: String? = "",
    @SerializedName("Priority")
    var priority: Int? = null,
    @SerializedName("Type")
    var type: Int? = null
) : Parcelable, Serializable, Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Shallow copy: the clone shares its field values with this object.
        return super.clone()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(url)
            // A null Int is written as a single 0 flag, while a value such as 5 is written as 1
            // followed by 5.
            if (priority == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(priority ?: 0)
            }
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type ?: 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveStreamingUrl> {
        override fun createFromParcel(parcel: Parcel): LiveStreamingUrl {
            // Starts from the default values, then all three fields are overwritten from the
            // parcel.
            val liveStreamingUrl = LiveStreamingUrl()
            liveStreamingUrl.apply {
                url = parcel.readString()
                // The flag is read first, and a second int is read only when the flag is nonzero,
                // which mirrors writeToParcel.
                priority = if (parcel.readInt() == 0) null else parcel.readInt()
                type = if (parcel.readInt() == 0) null else parcel.readInt()
            }
            return liveStreamingUrl
        }

        override fun newArray(size: Int): Array<LiveStreamingUrl?> {
            return arrayOfNulls(size)
        }
    }
}
