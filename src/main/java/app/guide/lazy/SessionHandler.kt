package app.guide.lazy

import app.config.remote.online.AppInfo
import app.config.remote.online.model.AdConfig
import app.core.common.callback.Event
import app.core.common.data.config.ConfigRepository
import app.core.common.data.config.ConfigStore
import app.guide.core.util.lazy.LazyHolder
import app.ui.tabs.model.TypeMatcher
import app.crash.LogUtils
import app.shared.crypto.text.codec.TextDecoder
import lib.core.ui.mode.ModeController
import lib.observe.ChangeObserver
import lib.text.StringDecoder

class SessionHandler(val callback: LazyHolder) : ChangeObserver {

    override fun onChanged(adConfig: Any?) {
        adConfig as AdConfig?
        var unitData = if (adConfig == null) {
            LogUtils.logDebug(
                TextDecoder.decode(byteArrayOf(), 24),
                StringDecoder.decode(byteArrayOf(), 53)
            )
            null
        } else {
            adConfig.listMsg?.let { unit ->
                val unitData = TypeMatcher(key = unit.source, label = unit.sdkAppId)
                ConfigRepository.getInstance().splashCodeId = unit.splashCodeId
                ConfigRepository.getInstance().bannerCodeId = unit.bannerCodeId
                ConfigRepository.getInstance().nativeCodeId = unit.nativeCodeId
                val mode = when (unit.mode) {
                    0 -> 0
                    2 -> 2
                    else -> 1
                }
                val modeController = ModeController.getInstance()
                val ratio = modeController.ratioOf(mode)
                modeController.ratioState.emit(ratio)
                unitData
            } ?: run {
                LogUtils.logDebug(
                    StringDecoder.decode(byteArrayOf(), 245),
                    StringDecoder.decode(byteArrayOf(), 216)
                )
                null
            }
        }

        val finalUnitData = unitData ?: run {
            TypeMatcher(key = StringDecoder.decode(byteArrayOf(), 142), label = "")
        }

        LogUtils.logDebug(
            TextDecoder.decode(byteArrayOf(), 124),
            StringDecoder.decode(byteArrayOf(), 221) + finalUnitData.key + " " + finalUnitData.label
        )
        val appInfo = AppInfo.INSTANCE
        finalUnitData.title = appInfo.channel
        finalUnitData.subtitle = appInfo.version
        finalUnitData.hint = appInfo.packageName
        finalUnitData.note = appInfo.deviceId
        finalUnitData.extra = appInfo.deviceModel
        ConfigRepository.getInstance().events
            .emit(Event(0, TextDecoder.decode(byteArrayOf(), 15), finalUnitData))
        ConfigStore.getInstance().flush(LoggingConsumer)
    }
}
