/*
 * Builds a new mutable map of device and app attributes on each call, filled from Build, a system
 * property reader, the current language and the package channel. Each entry is stored under a key
 * produced by StringCodec or TextDecoder. DeviceInfo uses this object as its lazyValue producer.
 */
package device.info

import android.os.Build
import app.ads.config.remote.AppProxy
import app.config.xml.SystemPropertyReader
import app.lang.core.helper.AndLangHelper
import app.text.decode.core.impl.TextDecoder
import codec.strings.StringCodec

object DeviceInfoFactory : () -> Map<String, String> {
    override operator fun invoke(): Map<String, String> {

        val deviceInfo = mutableMapOf<String, String>()
        deviceInfo[StringCodec.decode(byteArrayOf(), 191)] = Build.BRAND
        deviceInfo[StringCodec.decode(byteArrayOf(), 115)] = Build.MODEL
        deviceInfo[StringCodec.decode(byteArrayOf(), 184)] = Build.VERSION.SDK_INT.toString()
        deviceInfo[StringCodec.decode(byteArrayOf(), 184)] = SystemPropertyReader().readProperty()
        deviceInfo[TextDecoder.decode(byteArrayOf(), 140)] = AndLangHelper.current().code
        deviceInfo[TextDecoder.decode(byteArrayOf(), 104)] = AppProxy.packageChannel

        return deviceInfo
    }
}
