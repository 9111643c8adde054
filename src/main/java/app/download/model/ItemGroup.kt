/*
 * Bundles lists of scene and track entries with a state number, and gives readers other names for
 * most of them. All five lists are mutable and may be null.
 */
package app.download.model

import app.media.config.SceneState
import app.media.config.SceneStateRecord
import app.media.config.TrackEntry

data class ItemGroup(
    @JvmField var items: List<SceneState>?,
    @JvmField var pending: List<TrackEntry>?,
    @JvmField var completedItems: List<TrackEntry>?,
    @JvmField var failedItems: List<SceneState>?,
    @JvmField var listeners: List<SceneStateRecord>?,
    @JvmField val state: Int
) {
    // The names the home page reads these lists by
    val cleanupList get() = items
    /**
     * Each alias reads its field at call time, so reassigning a field changes what the alias
     * returns. failedItems has no alias.
     */
    val menuList get() = pending
    val sceneList get() = completedItems
    val toolList get() = listeners
    /**
     * The footer value is the state number itself, not a list.
     */
    val toolFooter get() = state

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 17)).append(items)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 177)).append(pending)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 151)).append(completedItems)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 176))
            .append(failedItems)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 110)).append(listeners)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 78))
            .append(state)
        // The text built above holds all six fields in declaration order. It goes through oOOOo00,
        // and that call's result is what toString returns.
        return oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(byteArrayOf(-21), 194, builder)
    }
}
