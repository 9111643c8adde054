package app.widget.scene

import androidx.fragment.app.FragmentActivity
import app.ads.config.remote.AppProxy
import app.bravara.storage.StorageInitializer
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 场景检查回调。
 *
 * 启动 [StorageInitializer]，并在 [AppProxy.isReady] 为 false 时调用场景显示。
 *
 * Callback that starts the storage initializer and shows scene 10 when the proxy is not ready.
 *
 * @param activity   当前 Activity
 */
class ScenesCheckLambda(
    val activity: FragmentActivity
) : () -> Any {
    /**
     * 执行检查：启动 [StorageInitializer]；
     * 如果 [AppProxy.isReady] 为 false，以类型 10 调用 [ScenesManager.showScenes]。
     *
     * @return true 表示检查完成
     */
    override fun invoke(): Any {
        StorageInitializer.start()
        if (!AppProxy.isReady()) {
            ScenesManager.getInstance().showScenes(activity, 10)
        }
        return true
    }
}
