package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.scenes.landing.SceneLandingController

/** Holds the feature scenes by type and opens them; the callers reach it through several names. */
class ScenesManager {

    enum class Mode { NORMAL, SIMPLE }

    private val scenes = LinkedHashMap<Int, SceneLandingController>()

    var mode = Mode.NORMAL
    var isEnabled = true
    var newStyleEnabled = false
    var reportSDKTaskOn = false
    var dayNationalScene = false
    var detailEnabled = true

    @JvmName("enable")
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun addScenes(controller: SceneLandingController) = addScenes(controller.getLandingState().type, controller)

    fun addScenes(type: Int, controller: SceneLandingController) {
        scenes[type] = controller
    }

    fun getScenesMap(): Map<Int, SceneLandingController> = scenes

    fun getScene(type: Int): SceneLandingController? = scenes[type]

    fun getScenes(type: Int) = getScene(type)

    fun controller(type: Int) = getScene(type)

    fun openScene(context: Context, type: Int): Boolean = getScene(type)?.handleEnter(context) ?: false

    fun startScene(context: Context, type: Int) = openScene(context, type)

    fun startScenes(context: Context, type: Int) = openScene(context, type)

    fun showScenes(context: Context, type: Int) = openScene(context, type)

    fun isSimpleMode() = mode == Mode.SIMPLE
    fun isStaticMode() = isSimpleMode()
    fun isLimitedMode() = isSimpleMode()
    fun isNewStyleEnabled() = newStyleEnabled
    fun isReportSDKTaskOn() = reportSDKTaskOn
    fun isDayNationalScene() = dayNationalScene
    fun isDetailEnabled() = detailEnabled
    fun isFeatureEnabled() = isEnabled
    fun isSceneEnabled() = isEnabled
    fun isSpeedAvailable() = scenes.isNotEmpty()
    fun isCleanAvailable() = scenes.isNotEmpty()

    object InstanceHelper {
        val instance get() = ScenesManager.instance
    }

    object controller {
        fun getInstance() = ScenesManager.instance
    }

    companion object {
        @get:JvmName("shared")
        val instance by lazy { ScenesManager() }

        @JvmStatic
        fun getInstance() = instance

        fun get() = instance

        fun instance() = instance
    }
}
