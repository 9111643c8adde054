/*
 * Holds one media entry's metadata and moves it between components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the ten fields in the same order with matching calls,
 * or every later field is read from the wrong slot. equals and hashCode cover all ten fields, so
 * items that compare equal also hash alike, while the marker checks look only at path.
 */
package app.media.model2

import android.os.Parcel
import android.os.Parcelable

/**
 * 定义媒体元素数据的实体类
 */
class MediaItem(
    val id: Long? = 0,
    val title: String? = "",
    val artist: String? = "",
    val size: Long? = 0,
    val path: String? = "",
    val duration: Long = 0,
    val album: String? = "",
    val genre: String? = "",
    val uri: String? = "",
    val mimeType: String? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = object : Parcelable.Creator<MediaItem> {
            override fun createFromParcel(parcel: Parcel): MediaItem {
                // Reads in exactly the order writeToParcel writes; id and size use readValue so a
                // null written by writeValue returns as null, and as? Long gives null instead of
                // throwing on a non-Long value.
                return MediaItem(
                    parcel.readValue(java.lang.Long.TYPE.getClassLoader()) as? Long,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(java.lang.Long.TYPE.getClassLoader()) as? Long,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Only allocates the array, so every slot starts null.
            override fun newArray(size: Int): Array<MediaItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * True only when path is non-null and contains the string the oOO00ooO helper returns for code
     * 246; a null path gives false.
     */
    fun pathHasPrimaryMarker(): Boolean {
        return path != null && path.contains(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 246)
        )
    }

    fun pathHasSecondaryMarker(): Boolean {
        return path != null && path.contains(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 180)
        )
    }

    /**
     * Returns exactly pathHasPrimaryMarker, just as hasVideoPath returns pathHasSecondaryMarker,
     * so changing a marker changes these too.
     */
    fun hasAudioPath() = pathHasPrimaryMarker()

    fun hasVideoPath() = pathHasSecondaryMarker()

    /**
     * writeValue keeps null for the nullable Longs, while the non-null duration uses writeLong;
     * any reordering must be mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(title)
        dest.writeString(artist)
        dest.writeValue(size)
        dest.writeString(path)
        dest.writeLong(duration)
        dest.writeString(album)
        dest.writeString(genre)
        dest.writeString(uri)
        dest.writeString(mimeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin == on the nullable fields treats two nulls as equal, so items with the same missing
     * values still match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MediaItem) return false
        val mediaItem = o
        return id == mediaItem.id &&
                (title == mediaItem.title) &&
                (artist == mediaItem.artist) &&
                size == mediaItem.size &&
                (path == mediaItem.path) &&
                duration == mediaItem.duration &&
                (album == mediaItem.album) &&
                (genre == mediaItem.genre) &&
                (uri == mediaItem.uri) &&
                (mimeType == mediaItem.mimeType)
    }

    override fun hashCode(): Int {
        // With every nullable field null and duration 0, each step computes 31*0+0, so the hash is
        // 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (artist?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + (album?.hashCode() ?: 0)
        result = 31 * result + (genre?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 159)).append(id)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 34)).append(title)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 156)).append(artist)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 227)).append(size)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 54)).append(path)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 4)).append(duration)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 217)).append(album)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 90)).append(genre)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 134)).append(uri)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 97)).append(mimeType)
        // Returns what the oOO00ooO helper builds from the builder with code 44, not
        // builder.toString().
        return oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(byteArrayOf(), 44, builder)
    }


}
