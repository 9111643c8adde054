/*
 * Defines an open landing controller for the app-manager scene with id 20, which supplies an icon
 * and a scene item built from nine values. It requires storage permission. On enter it reports an
 * event and then navigates through PublicProvider's route builder.
 */
package app.cooling.card

import android.content.Context
import app.router.lib.core.launcher.PublicProvider
import app.scenes.lib.DrawableIds
import app.media.config.SceneItem
import app.scenes.landing.SceneLandingController
import app.util.codec.text.core.TextDecoder
import codec.strings.StringDecoder

open class ManagerScenes : SceneLandingController() {

    override fun getIconResId(): Int = DrawableIds.scenes_app_manager_icon

    override fun buildLandingState(): SceneItem {
        return SceneItem(
            20,
            StringDecoder.decode(byteArrayOf(), 145),
            TextDecoder.decode(byteArrayOf(), 213),
            TextDecoder.decode(byteArrayOf(), 134),
            StringDecoder.decode(byteArrayOf(), 68),
            StringDecoder.decode(byteArrayOf(), 70),
            TextDecoder.decode(byteArrayOf(), 202),
            StringDecoder.decode(byteArrayOf(), 76),
            TextDecoder.decode(byteArrayOf(), 66)
        )
    }

    /**
     * 重写授权要求处理逻辑
     */
    override fun needsStoragePermission(): Boolean {
        // Storage permission is required unconditionally for this scene.
        return true
    }

    /**
     * 重写进入逻辑，添加上报事件和主跳转方式
     */
    override fun handleEnter(context: Context): Boolean {
        // reportEvent runs before navigation, so an exception there also skips navigation; any
        // Exception from either step yields false.
        return try {
            // 1. 上报事件
            reportEvent()
            // 2. 主调起API方式跳转
            PublicProvider.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 92))
                .navigation()
            true
        } catch (e: Exception) {
            false
        }
    }
}
