/*
 * Carries a list of ParcelableEntry items and a version number across Android Parcels, with
 * equality and hashing over both fields. writeToParcel and ResultBatchCreator must use the same
 * layout: the item count, then each entry in order, then the version.
 */
package app.model.entry

import android.os.Parcel
import android.os.Parcelable
import app.strings.builder.codec.StringBuilderDecoder
import app.strings.bytes.codec.impl.ByteStringDecoder
import core.text.StringDecoder

class ResultBatch(val items: List<ParcelableEntry>, val version: Long) : Parcelable {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The count goes first so the reader knows how many entries to read; for two items the
        // parcel holds 2, entry, entry, then the version.
        items.size.let { parcel.writeInt(it) }
        items.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeLong(version)
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResultBatch> = ResultBatchCreator()
    }

    class ResultBatchCreator : Parcelable.Creator<ResultBatch> {
        override fun createFromParcel(parcel: Parcel): ResultBatch {
            val size = parcel.readInt()
            // A negative count from a corrupt parcel makes ArrayList throw
            // IllegalArgumentException, and a count of zero yields an empty batch.
            val list = ArrayList<ParcelableEntry>(size)
            (0 until size).forEach { _ ->
                list.add(ParcelableEntry.CREATOR.createFromParcel(parcel))
            }
            // The version is read only after every entry, mirroring the write order; changing
            // either side alone misreads the parcel.
            return ResultBatch(list, parcel.readLong())
        }

        override fun newArray(size: Int): Array<ResultBatch?> { return arrayOfNulls(size) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultBatch) return false
        return items == other.items && version == other.version
    }

    override fun hashCode(): Int = 31 * items.hashCode() + version.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 123)).append(items)
            .append(ByteStringDecoder.decode(byteArrayOf(), 223)).append(version)
        return StringBuilderDecoder.buildWithSuffix(byteArrayOf(), 170, builder)
    }
}
