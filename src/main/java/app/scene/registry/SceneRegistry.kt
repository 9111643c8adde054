package app.scene.registry

import OO0OOO0.oOo00O0.o0Oo00O
import app.battery.scenes.popup.BatteryScenesPopup
import app.battery.scenes.popup.CacheFragment
import app.battery.scenes.popup.CacheTrimmer
import app.battery.scenes.popup.DelayedFragmentProvider
import app.battery.scenes.popup.FragmentActionProvider
import app.battery.scenes.popup.ImagePopUninstallTask
import app.battery.scenes.popup.NewsFeedProvider
import app.battery.scenes.popup.NewsPopupTaskProvider
import app.battery.scenes.popup.NewsTopPopSource
import app.battery.scenes.popup.PhoneScreenPopupConfig
import app.battery.scenes.popup.PopupWifiConfig
import app.battery.scenes.popup.PowerOutPopup
import app.battery.scenes.popup.PowerPopupScreen
import app.battery.scenes.popup.ShareCardPopup
import app.battery.scenes.popup.WeatherForecastCard
import app.battery.scenes.popup.WifiDisconnectCard

class SceneRegistry private constructor() { // 构造方法私有化
    companion object {
        @get:JvmName("instanceValue") private val instance by lazy { SceneRegistry() }
        fun getInstance(): SceneRegistry = instance
    }
    val sceneMap: MutableMap<Int, SceneModule> by lazy { mutableMapOf() }
    var refreshJob: o0Oo00O? = null
    init {
        register(WeatherForecastCard())
        register(WifiDisconnectCard())
        register(FragmentActionProvider())
        register(NewsPopupTaskProvider())
        register(NewsTopPopSource())
        register(BatteryScenesPopup())
        register(NewsFeedProvider())
        register(PowerPopupScreen())
        register(PowerOutPopup())
        register(ShareCardPopup())
        register(CacheTrimmer())
        register(PopupWifiConfig())
        register(CacheFragment())
        register(DelayedFragmentProvider())
        register(ImagePopUninstallTask())
        register(PhoneScreenPopupConfig())
    }

    fun register(module: SceneModule) {
        sceneMap[module.getScene().position] = module
    }
    fun get(position: Int): SceneModule? {
        return sceneMap[position]
    }

}
