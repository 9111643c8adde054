/*
 * Mutable holder for an item's text fields, tags, type code, selection flag and a cached ViewSet
 * callback. Callers set the public vars directly. Parceling carries none of this data, so a parcel
 * round trip returns defaults.
 */
package app.ui.tabs.model

import android.os.Parcel
import android.os.Parcelable
import app.core.text.codec.strings.StringDecoder
import app.media.model.ResultCallback2
import runtime.text.TextDecoder

/**
 * Only a marker int is written to a parcel; fields are not restored from it.
 */
class ItemState() : Parcelable {

    var group: String? = null
    var summary: String? = null
    var iconUrl: String? = null
    var name:String? = null
    var tags: List<String>? = null

    var type: Int = 0
    var prefix: String = TextDecoder.decode(byteArrayOf(), 43)
    var label: String? = null
    var target: String? = null
    var color: String? = null

    @Transient
    var cache: ResultCallback2<ViewSet>? = null
    var selected:Boolean = false

    /**
     * Lists type, name, summary, iconUrl, label, tags and target in that order, each after a
     * decoded separator, then closes with ')'; group, prefix, color and selected are left out.
     */
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 108) + type +
            TextDecoder.decode(byteArrayOf(), 87) + name +
            StringDecoder.decode(byteArrayOf(), 183) + summary +
            TextDecoder.decode(byteArrayOf(), 247) + iconUrl +
            TextDecoder.decode(byteArrayOf(), 145) + label +
            TextDecoder.decode(byteArrayOf(), 65) + tags +
            StringDecoder.decode(byteArrayOf(), 113) + target + ")"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ItemState> {
        override fun createFromParcel(parcel: Parcel): ItemState {
            // Consumes the marker int so the parcel position moves past what writeToParcel wrote.
            parcel.readInt()
            return ItemState()
        }

        override fun newArray(size: Int): Array<ItemState?> {
            return arrayOfNulls(size)
        }
    }
}
