package app.core.gallery.db.entity

import android.os.Parcel
import android.os.Parcelable

data class MediaItem(
    @JvmField val id: Long,
    @JvmField val path: String?,
    @JvmField val dateAdded: Long?,
    @JvmField val title: String?,
    @JvmField val size: Long?
) : Parcelable {

    // Two items are the same when their ids match
    override fun equals(other: Any?): Boolean {
        return other != null && other is MediaItem && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 6))
            .append(id)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 48)).append(path)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 106))
            .append(dateAdded)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 187)).append(title)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 38)).append(size)
        return oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(byteArrayOf(62), 23, builder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeValue(dateAdded)
        parcel.writeString(title)
        parcel.writeValue(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    var isSelected: Boolean = false

    val isTitleValid: Boolean
        get() = title != null && oO0oooOo.oooooOo0.o0oooOoO.ooOOo0Oo(
            title,
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 249),
            false,
            2
        )

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            return MediaItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long
            )
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
