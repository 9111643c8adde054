/*
 * Holds one entry of five fields and lets it travel through an Android Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in the same order: type, name, value,
 * extra, index. equals and hashCode use all five fields, so two entries with equal fields match in
 * sets and maps.
 */
package app.model.entry

import app.strings.crypt.cipher.impl.StringCipher
import app.strings.outline.calls.OutlinedCalls
import support.text.TextDecoder

class ParcelableEntry : android.os.Parcelable {
    val type: Int
    val name: String
    val value: String
    var extra: String
    var index: Int

    /**
     * The defaults let callers give only type and name, leaving value and extra empty and index at
     * zero.
     */
    constructor(type: Int, name: String, value: String = "", extra: String = "", index: Int = 0) {
        this.type = type
        this.name = name
        this.value = value
        this.extra = extra
        this.index = index
    }

    /**
     * Changing this order, or adding a field here, also needs the same change in createFromParcel,
     * or fields are read into the wrong slots.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(this.type)
        out.writeString(this.name)
        out.writeString(this.value)
        out.writeString(this.extra)
        out.writeInt(this.index)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ParcelableEntry &&
                this.type == other.type && this.name == other.name &&
                this.value == other.value && this.extra == other.extra &&
                this.index == other.index)
    }

    /**
     * Example: type 1, three empty strings and index 0 give 1, then 31, 961, 29791 and finally
     * 923521, since an empty string hashes to 0.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decrypt(byteArrayOf(), 10)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 198)).append(name)
            .append(StringCipher.decrypt(byteArrayOf(), 77)).append(value)
            .append(StringCipher.decrypt(byteArrayOf(), 161)).append(extra)
            .append(StringCipher.decrypt(byteArrayOf(), 210)).append(index)
        return OutlinedCalls.finishString(byteArrayOf(), 149, builder)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ParcelableEntry> = ParcelCreator()
    }

    class ParcelCreator : android.os.Parcelable.Creator<ParcelableEntry> {
        /**
         * readString()!! throws if the parcel holds a null string; entries written by
         * writeToParcel always hold non-null strings, so round trips read back cleanly.
         */
        override fun createFromParcel(s: android.os.Parcel): ParcelableEntry =
            ParcelableEntry(s.readInt(), s.readString()!!, s.readString()!!, s.readString()!!, s.readInt())
        /**
         * Android uses this to build typed arrays when unparcelling lists of entries.
         */
        override fun newArray(size: Int): Array<ParcelableEntry?> = arrayOfNulls(size)
    }
}
