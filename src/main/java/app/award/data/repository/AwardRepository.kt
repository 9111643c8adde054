package app.award.data.repository

import app.award.impl.AccrualController

/** The current award: its level multiplier from the wallet's level, and the amount last offered. */
class AwardRepository private constructor() {
    var awardAmount = 0f
        private set

    fun getRewardMultiple(): Int = AccrualController.instance().getLevel()

    fun saveAwardAmount(amount: Float) {
        awardAmount = amount
    }

    companion object {
        private val repository by lazy { AwardRepository() }

        fun getInstance() = repository
    }
}
