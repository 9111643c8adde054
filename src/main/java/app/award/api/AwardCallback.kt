package app.award.api

import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * Callback interface used to notify when an award
 * has been granted.
 */
interface AwardCallback {

    /**
     * Invoked when an award has been granted.
     *
     * @param amount The awarded amount.
     * @param count Additional numeric information related to the award.
     * @param gameAwardType The type of the award.
     */
    fun onAward(amount: Float, count: Int, gameAwardType: GameAwardType)
}
