package app.device.info.provider

import android.os.Build
import codec.strings.StringCodec

/**
 * Which of the four makers, each with its own switch string in the online settings, made the phone: its brand
 * (as DeviceInfoFactory reports it) against each maker's name. The names are hidden strings whose bytes and keys
 * aren't shown (empty, key 0, here), so no phone matches in this copy.
 */
object AppContextProvider {
    private fun brandIs(name: String) = Build.BRAND.equals(name, ignoreCase = true)

    fun usesSourceName() = brandIs(StringCodec.decode(byteArrayOf(), 0))

    fun usesEmptyHint() = brandIs(StringCodec.decode(byteArrayOf(), 0))

    fun lastNetwork() = brandIs(StringCodec.decode(byteArrayOf(), 0))

    fun usesVersionSwitches() = brandIs(StringCodec.decode(byteArrayOf(), 0))
}
