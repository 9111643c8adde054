/*
 * Saves a compound button's checked state under the throttle switch key on each change.
 */
package app.console.ui

import android.widget.CompoundButton
import app.base.lib.kit.store.prefs.PrefStore
import app.throttle.ThrottlePrefs

internal object CheckedChangeListener : Any() , CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton?, isChecked: Boolean) {
        PrefStore.putBoolean(ThrottlePrefs.SWITCH_KEY, isChecked)
    }
}
