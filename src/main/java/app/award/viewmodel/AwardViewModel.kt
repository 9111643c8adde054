/*
 * Holds the award screen's state as observable values and fills it in as data arrives. On
 * construction it first forces the lazily built RewardTables, then loads a ThrottleConfig from
 * CacheStore on the io scheduler. The result is delivered on the main scheduler to ResultConsumer,
 * or to FailureConsumer on error, and either one sets settings, awardAmount, isLoading and
 * messages. It then builds 26 generated item strings. addReward routes an accrued amount to one of
 * three reward values by award type.
 */
package app.award.viewmodel

import app.ads.config.remote.WeightedPool
import app.data.store.core.kv.base.cache.CacheStore
import app.data.store.core.log.tag.ConfigStore
import app.data.store.core.log.tag.ConfigStore.CacheStoreHandle
import app.weather.config.ThrottleConfig
import app.weather.reward.RewardTables
import app.award.impl.AccrualController
import app.ui.util.model.JsonParser2
import app.feature.game.base.viewmodel.AdManager
import app.text.codec.bytes.impl.ByteStringDecoder
import com.mc.cpyr.lib_common.base.ToastEvent
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_game.data.ScratchState
import kotlin.random.Random
import reactive.core.base.android.schedulers.MainSchedulers
import reactive.core.base.schedulers.Schedulers
import reactive.core.base.util.CloseHelper
import runtime.LazyHolder
import runtime.ranges.RandomUtils
import runtime.ranges.Range
import support.lifecycle.MutableValue
import support.text.StringDecoder

class AwardViewModel : AdManager() {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 56)
        }

        /**
         * Returns the ConfigStore handle tagged with this class's simple name, so every consumer
         * logs under one tag.
         */
        fun getLogger(viewModel: AwardViewModel): CacheStoreHandle {
            return ConfigStore.forTag(AwardViewModel::class.java.simpleName)
        }

        /**
         * Reads the lateinit settings, so calling this before either consumer has assigned it
         * throws UninitializedPropertyAccessException.
         */
        fun requireSettings(viewModel: AwardViewModel): ThrottleConfig {
            return viewModel.settings
        }
    }

    /**
     * Assigned only by ResultConsumer or FailureConsumer once the async load finishes.
     */
    lateinit var settings: ThrottleConfig
    var index = 0
    /**
     * Stays 50 until a consumer replaces it with the config's limit, or with 3 on fallback.
     */
    var awardAmount: Int = 50
    val awardItems = ArrayList<String>()
    val isLoading: MutableValue<Boolean> = MutableValue<Boolean>()
    val messages: MutableValue<String> = MutableValue<String>()
    val itemList: MutableValue<ArrayList<String>> = MutableValue<ArrayList<String>>()
    val selectedAwardType: MutableValue<GameAwardType> = MutableValue<GameAwardType>()
    val visible: MutableValue<Boolean> = MutableValue<Boolean>()
    val toastEvent: MutableValue<ToastEvent> = MutableValue<ToastEvent>()
    val scratchState = ScratchState()

    val coinReward: MutableValue<Float> = MutableValue<Float>()
    val gemReward: MutableValue<Float> = MutableValue<Float>()
    val ticketReward: MutableValue<Float> = MutableValue<Float>()
    /**
     * Built by SettingsFactory, so its value is a RewardTables instance.
     */
    val settingsLazy: LazyHolder = CloseHelper.createLazy(SettingsFactory)

    init {
        // Forces creation of the lazily held reward tables before loading.
        val tables: RewardTables = settingsLazyValue
        val configKey: String =
            ByteStringDecoder.decode(byteArrayOf(), 105)
        // The subscription is passed to addDisposable, and its result or failure is handled on the
        // main scheduler.
        addDisposable(CacheStore.get().find(configKey).load(JsonParser2<ThrottleConfig, Any>(configKey, ThrottleConfig::class.java)).subscribeOn(
            Schedulers.io
        ).observeOn(MainSchedulers.main()).subscribe(ResultConsumer(this), FailureConsumer(this)))
        val idSet: Range = Range(0, 9)
        var x = 0
        // x runs from 0 through 25, giving 26 items.
        while (x <= 25) {
            var i: Int = RandomUtils.nextInt(idSet, Random.Default)
            // The first digit is remapped, so a draw of 2, for example, is written as 3.
            if (i == 0 || i == 1 || i == 2 || i == 4) {
                i = 3
            }
            // Each item joins decoded fragments, the remapped digit, five more draws from idSet
            // and a value picked from signParams.
            awardItems.add(ByteStringDecoder.decode(byteArrayOf(), 191) + ByteStringDecoder.decode(byteArrayOf(), 43) + i + RandomUtils.nextInt(
                idSet,
                Random.Default
            ) + StringDecoder.decode(byteArrayOf(), 117) + RandomUtils.nextInt(
                idSet,
                Random.Default
            ) + RandomUtils.nextInt(
                idSet,
                Random.Default
            ) + RandomUtils.nextInt(
                idSet,
                Random.Default
            ) + RandomUtils.nextInt(
                idSet,
                Random.Default
            ) + StringDecoder.decode(byteArrayOf(), 49) + settingsLazyValue.signParams.pick())
            // The same list instance is published again after each addition, so observers receive
            // 26 updates of one growing list.
            itemList.setValue(awardItems)
            x++
        }
    }

    fun addReward(gameAwardType: GameAwardType) {
        val model: AccrualController =
            AccrualController.instance()
        val earned: Float =
            model.collect(false)
        // Ordinal 0 goes to coins, 1 to gems and 2 to tickets. Other types still call collect, but
        // the amount is dropped.
        when (gameAwardType.ordinal) {
            0 -> coinReward.setValue(earned)
            1 -> gemReward.setValue(earned)
            2 -> ticketReward.setValue(earned)
            else -> {}
        }
    }

    val settingsLazyValue: RewardTables
        get() {
            // The cast holds because SettingsFactory always returns RewardTables.
            return settingsLazy.getValue() as RewardTables
        }
}
