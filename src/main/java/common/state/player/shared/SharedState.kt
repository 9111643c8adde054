/*
 * One lazily made shared instance holds a mutable level that starts at zero.
 */
package common.state.player.shared

class SharedState {
    var level: Int = 0

    companion object {
        val instance: SharedState by lazy { SharedState() }
    }
}
