package lottery.common.config.luck

/**
 * The kind of luck that a claimed small red packet pays: the wheel's red-packet prize (the code for which
 * LotteryFragment.showPrizeDialog opens the red packet).
 */
class LuckTypeConfig private constructor() {

    fun getLuckType() = RED_PACKET

    companion object {
        const val RED_PACKET = 25
        private val holder by lazy { LuckTypeConfig() }

        fun getInstance() = holder
    }
}
