/*
 * Singleton LaunchPolicy that exposes one shared SparseLongArray mapping int keys to long values.
 */
package app.notify

import android.util.SparseLongArray
import app.navigation.bridge.LaunchPolicy

object LongSparseStore : LaunchPolicy {
    @JvmField val values = SparseLongArray()
}
