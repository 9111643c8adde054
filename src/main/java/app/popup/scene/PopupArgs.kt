package app.popup.scene

import android.os.Parcel
import android.os.Parcelable

/**
 * The state of a flow's ad steps: the ad name of each step and the flow's tracking parameters; for a popup scenes
 * page also its scene module, ad names, extra page and buttons (passed in the page's arguments).
 */
class PopupArgs(val progress: Int, val closeSet: Boolean) : Parcelable {
    var stepAdName1: String? = null
    var stepAdName2: String? = null
    var stepAdName3: String? = null
    var stepAdName4: String? = null
    var from: String = ""
    var flowKey: String = ""
    var paramMap: Map<String, String> = emptyMap()
    var sourceFlag: Boolean = false

    var configId: Int = 0
    var videoAdName: String? = null
    var interstitialAdName: String? = null
    var extraPage: String? = null
    var showButtons: Boolean = false
    var delayAdEnabled: Boolean = false
    var sourceName: String = ""
    var scene: String = ""
        private set

    fun updateScene(value: String) {
        scene = value
    }

    fun buildParams(): Map<String, String> = paramMap

    // The pair that the page's native ad carries (EmitConsumer), as its ad dialogs carry it: the source and the scene.
    val settings: String get() = sourceName
    val request: String get() = scene

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(progress)
        dest.writeInt(if (closeSet) 1 else 0)
        dest.writeInt(configId)
        dest.writeString(videoAdName)
        dest.writeString(interstitialAdName)
        dest.writeString(extraPage)
        dest.writeInt(if (showButtons) 1 else 0)
        dest.writeInt(if (delayAdEnabled) 1 else 0)
        dest.writeString(sourceName)
        dest.writeString(scene)
        dest.writeString(from)
        dest.writeMap(paramMap)
    }

    companion object CREATOR : Parcelable.Creator<PopupArgs> {
        override fun createFromParcel(source: Parcel) = PopupArgs(source.readInt(), source.readInt() == 1).apply {
            configId = source.readInt()
            videoAdName = source.readString()
            interstitialAdName = source.readString()
            extraPage = source.readString()
            showButtons = source.readInt() == 1
            delayAdEnabled = source.readInt() == 1
            sourceName = source.readString().orEmpty()
            scene = source.readString().orEmpty()
            from = source.readString().orEmpty()
            paramMap = HashMap<String, String>().also { source.readMap(it, javaClass.classLoader) }
        }

        override fun newArray(size: Int) = arrayOfNulls<PopupArgs>(size)
    }
}
