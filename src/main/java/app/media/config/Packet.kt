package app.media.config

import android.os.Parcel
import android.os.Parcelable

/** What a scene's own page is opened with: the scene's type and the key of the ad shown after it. */
class Packet(val type: Int, val adId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(adId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Packet> {
            override fun createFromParcel(source: Parcel) = Packet(source.readInt(), source.readString() ?: "")
            override fun newArray(size: Int) = arrayOfNulls<Packet>(size)
        }
    }
}
