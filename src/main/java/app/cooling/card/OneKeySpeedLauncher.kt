package app.cooling.card

import android.content.Context
import app.media.config.SceneItem
import app.scenes.landing.SceneLandingController
import app.storage.access.hasPersistedUriPermission
import app.storage.access.isAndroidROrAbove
import app.core.storage.requestStorageAccess
import app.net.log.PermissionRequester
import androidx.fragment.app.FragmentActivity
import app.util.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import strings.cipher.TextDecoder

/**
 * 入场控制器：按存储访问权限状态跳转页面。
 */
open class OneKeySpeedLauncher : SceneLandingController() {

    override fun buildLandingState(): SceneItem {
        return SceneItem(
            18,
            StringDecoder.decode(byteArrayOf(), 33),
            TextDecoder.decode(byteArrayOf(), 41),
            if (ScenesManager.getInstance().isSceneEnabled()) {
                StringDecoder.decode(byteArrayOf(), 8)
            } else {
                TextDecoder.decode(byteArrayOf(), 103)
            },
            "",
            TextDecoder.decode(byteArrayOf(), 255),
            TextDecoder.decode(byteArrayOf(), 60),
            "",
            TextDecoder.decode(byteArrayOf(), 163)
        )
    }

    override fun handleEnter(context: Context): Boolean {
        if (isAndroidROrAbove()) {
            requestStorageAccess(context, getLandingState().title) { granted ->
                if (granted) {
                    ARouter.getInstance().build(
                        TextDecoder.decode(byteArrayOf(), 72)
                    ).navigation()
                    reportEvent()
                }
            }
        } else {
            PermissionRequester.requestPermission(context as FragmentActivity) { granted ->
                if (granted) {
                    ARouter.getInstance().build(
                        TextDecoder.decode(byteArrayOf(), 101)
                    ).navigation()
                    reportEvent()
                }
            }
        }
        // The request's answer opens the page: nothing more goes on before it
        return true
        if (context.hasPersistedUriPermission()) {
            ARouter.getInstance().build(
                TextDecoder.decode(byteArrayOf(), 101)
            ).navigation()
            reportEvent()
        } else {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 4))
                .withString(
                    StringDecoder.decode(byteArrayOf(), 36),
                    getLandingState().title
                )
                .navigation()
        }

        return true
    }
}
