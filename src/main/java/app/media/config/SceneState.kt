/*
 * Scene settings record that Gson writes under short JSON keys, leaving out the two Transient
 * fields. Parcelable is only a marker here: writeToParcel stores 1, and CREATOR rebuilds a default
 * instance, so field values never cross a parcel.
 */
package app.media.config

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class SceneState() : Parcelable {

    @SerializedName("t")
    var type: Int = 0

    @SerializedName("update")
    var updateTime: Long = 0L

    @SerializedName("ra")
    var resumeAllowed: Boolean = false

    @SerializedName("iac")
    var inAppAllowed: Boolean = false

    @Transient
    var needsSync: Boolean = false

    @Transient
    var sourceId: Int = 0

    /**
     * Runs the no-arg constructor first, then assigns each value; only type must be given.
     */
    constructor(
        type: Int,
        updateTime: Long = 0L,
        resumeAllowed: Boolean = false,
        inAppAllowed: Boolean = false
    ) : this() {
        this.type = type
        this.updateTime = updateTime
        this.resumeAllowed = resumeAllowed
        this.inAppAllowed = inAppAllowed
    }

    override fun describeContents(): Int = 0

    // Only a non-null marker is written; the fields themselves are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SceneState> {
        override fun createFromParcel(parcel: Parcel): SceneState? {
            // A 0 marker gives null; the 1 that writeToParcel writes gives a fresh default
            // instance.
            return if (parcel.readInt() == 0) null else SceneState()
        }

        override fun newArray(size: Int): Array<SceneState?> = arrayOfNulls(size)
    }
}
