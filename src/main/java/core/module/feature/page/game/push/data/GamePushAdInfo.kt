package core.module.feature.page.game.push.data

import android.os.Parcel
import android.os.Parcelable

/** The ad keys of the four steps of an ad page and the size its ads are shown at. */
class GamePushAdInfo(
    val firstAdKey: String?, val secondAdKey: String?, val thirdAdKey: String?, val fourthAdKey: String?,
    val width: Int = 0, val height: Int = 0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(firstAdKey, secondAdKey, thirdAdKey, fourthAdKey).forEach(dest::writeString)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GamePushAdInfo> {
        override fun createFromParcel(p: Parcel) =
            GamePushAdInfo(p.readString(), p.readString(), p.readString(), p.readString(), p.readInt(), p.readInt())

        override fun newArray(size: Int) = arrayOfNulls<GamePushAdInfo>(size)
    }
}
