/*
 * Keeps settings as strings and decides whether ads are enabled for the current network speed
 * scene. A fixed ordered map supplies the known keys. The values map starts empty, and subclasses
 * such as SettingsDefaults fill it.
 */
package app.ads.config.remote.response.ad

import com.network.speed.scene.NetworkSpeedScene
import com.toolkit.strings.codec.core.StringDecoder

abstract class BaseSettings {
    @JvmField
    val orderedValues: LinkedHashMap<String, String> = linkedMapOf(
        Pair(StringDecoder.decode(byteArrayOf(), 115), StringDecoder.decode(byteArrayOf(), 207)),
        Pair(guard.strings.StringDecoder.decode(byteArrayOf(), 52), guard.strings.StringDecoder.decode(byteArrayOf(), 21)),
        Pair(StringDecoder.decode(byteArrayOf(), 130), guard.strings.StringDecoder.decode(byteArrayOf(), 61)),
        Pair(guard.strings.StringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 46))
    )
    @JvmField
    val values: HashMap<String, String> = HashMap<String, String>()
    /**
     * This list is copied from orderedValues when the object is built, so it must stay declared
     * after that map. Later changes to orderedValues do not reach it.
     */
    @JvmField
    val keys: MutableList<String> = orderedValues.keys.toMutableList()

    // Empty values count as missing and fall back to the default.
    fun getValue(str: String): String {
        var value = values[str]
        if (value == "") value = null
        // A missing key and an empty string both return the same decoded default.
        return value ?: StringDecoder.decode(byteArrayOf(), 148)
    }

    fun isAdsEnabled(): Boolean {
        // Scenes are tested in a fixed order, and the first match picks the key. If none matches,
        // the current scene's own key is used. The method returns true only when the looked-up
        // value, or getValue's default, equals that branch's expected text.
        if (NetworkSpeedScene.isFirstScene()) {
            return getValue(guard.strings.StringDecoder.decode(byteArrayOf(), 239)) == StringDecoder.decode(byteArrayOf(), 136)
        } else if (NetworkSpeedScene.isSecondScene()) {
            return getValue(StringDecoder.decode(byteArrayOf(), 131)) == guard.strings.StringDecoder.decode(byteArrayOf(), 238)
        } else if (NetworkSpeedScene.isThirdScene()) {
            return getValue(StringDecoder.decode(byteArrayOf(), 123)) == StringDecoder.decode(byteArrayOf(), 72)
        } else if (NetworkSpeedScene.isFourthScene()) {
            return getValue(guard.strings.StringDecoder.decode(byteArrayOf(), 250)) == StringDecoder.decode(byteArrayOf(), 64)
        } else {
            val scene = NetworkSpeedScene.current()
            return getValue(scene.key) == StringDecoder.decode(byteArrayOf(), 94)
        }
    }
}
