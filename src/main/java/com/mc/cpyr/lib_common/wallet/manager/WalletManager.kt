/*
 * Reads the gold balance from the shared accrual controller through one lazily built instance.
 */
package com.mc.cpyr.lib_common.wallet.manager

import app.award.impl.AccrualController

/** The user's gold balance. */
class WalletManager private constructor() {
    fun getGold(): Float = AccrualController.instance().getValue()

    companion object {
        private val manager by lazy { WalletManager() }

        fun getInstance() = manager
    }
}
