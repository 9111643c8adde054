/*
 * Immutable name and value pair that can be written to a Parcel and is compared by content.
 */
package app.ui.tabs.model

import android.os.Parcel
import android.os.Parcelable
import app.core.text.codec.strings.StringDecoder

class TextPair(
    val name: String,
    val value: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(value)
        }
    }
    companion object CREATOR : Parcelable.Creator<TextPair> {
        override fun createFromParcel(parcel: Parcel): TextPair {
            // Reads in the same order writeToParcel writes; !! throws if either read string is
            // null.
            return TextPair(parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<TextPair?> = arrayOfNulls(size)
    }
    override fun equals(other: Any?): Boolean {
        return other is TextPair &&
                name == other.name &&
                value == other.value
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, consistent with equals; the pair (a, b) hashes
        // to a.hashCode() * 31 + b.hashCode().
        return name.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 48) + name +
            StringDecoder.decode(byteArrayOf(), 43) + value + ")"
}
