package app.scenes.adloading

import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity

/** The scene container's ad-load step: its load result is kept on the container [this$0] while the ad dialog is pending. */
class AdLoadingTask(@JvmField val `this$0`: ScenesContainerActivity)
