/*
 * Builds a lookup of four configuration states keyed by integer codes from a ResultCodes instance,
 * each created with the same FeatureSwitches.
 */
package app.ads.config.remote

import android.util.SparseArray
import ads.core.api.FeatureSwitches
import ads.core.api.ResultCodes
import com.tz.gg.appproxy.AppCfgState

class AppCfgStates(val keys: ResultCodes, val config: FeatureSwitches) {
    val states: SparseArray<AppCfgState> = SparseArray()

    /**
     * SparseArray.put replaces an entry with an equal key, so if two of these codes share a value,
     * fewer than four entries remain.
     */
    init {
        states.put(keys.statusCode, AppCfgState(config))
        states.put(keys.errorCode, AppCfgState(config))
        states.put(keys.maxCount, AppCfgState(config))
        states.put(keys.retryCount, AppCfgState(config))
    }
}
