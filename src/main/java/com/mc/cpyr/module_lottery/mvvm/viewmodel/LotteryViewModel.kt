/*
 * Exposes the wheel's state as LiveData for the pages to observe. It also offers a logger named
 * after the class and a way to restamp the held config.
 */
package com.mc.cpyr.module_lottery.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ads.config.remote.WeightedPool
import app.lottery.model.LotteryRecord
import base.util.log.LogFactory
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.LotteryEmpty

/** The wheel's config, spins left, the last draw and the small red packets, shared by the wheel's pages. */
class LotteryViewModel : BaseViewModel() {
    val lotteryConfig = MutableLiveData<LotteryRecord>()
    val residueCount = MutableLiveData<Int>()
    val lotteryResult = MutableLiveData<WeightedPool.Entry<IntRange>>()
    val awardList = MutableLiveData<MutableList<LotteryRecord.Item>>()
    val dialogEvent = MutableLiveData<LotteryEmpty>()

    fun logger() = LogFactory.getLogger(LotteryViewModel::class.java.simpleName)

    fun updateConfig(config: LotteryRecord?) {
        // Changes only the record passed in and does not post it, so observers of lotteryConfig
        // are not notified. A null config is ignored.
        config?.timestamp = System.currentTimeMillis()
    }

    fun saveConfig() = updateConfig(lotteryConfig.value)
}
