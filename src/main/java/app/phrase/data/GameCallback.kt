/*
 * Reports a phrase game's finish with a delay, and its awards.
 */
package app.phrase.data

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface GameCallback {
    fun finish(delay: Float)
    fun onGameAward(f: Float, i: Int, type: GameAwardType)
}
