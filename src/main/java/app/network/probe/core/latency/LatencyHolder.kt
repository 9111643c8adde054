/*
 * Process-wide latency value, loaded from the settings store with zero as the default.
 */
package app.network.probe.core.latency

import util.strings.StringDecoder
import app.base.common.core.storage.prefs.SettingsStore

object LatencyHolder {

    var cachedLatency: Long = SettingsStore.getLong(StringDecoder.decode(byteArrayOf(), 150), 0)
}
