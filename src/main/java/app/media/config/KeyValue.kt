/*
 * Carries a non-null key and value across process or component boundaries as a Parcelable.
 * writeToParcel writes key then value, and KeyValueCreator reads them back in that same order, so
 * the two methods must keep matching sequences.
 */
package app.media.config

import android.os.Parcel
import android.os.Parcelable
import app.text.builder.result.StringFinisher
import codec.cipher.StringCipher

class KeyValue(
    @JvmField val key: String,
    @JvmField val value: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is KeyValue
                && key == other.key
                && value == other.value
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 191)).append(key)
            .append(StringCipher.decode(byteArrayOf(), 44)).append(value)
        return StringFinisher.finish(byteArrayOf(), 213, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    class KeyValueCreator : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue? {
            // A null string read from the parcel makes !! throw NullPointerException instead of
            // building a KeyValue.
            return KeyValue(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValue> =
            KeyValueCreator()
    }
}
