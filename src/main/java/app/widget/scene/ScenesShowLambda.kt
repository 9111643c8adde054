package app.widget.scene

import androidx.fragment.app.FragmentActivity
import app.bravara.storage.StorageInitializer
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 场景显示回调。
 *
 * 启动 [StorageInitializer] 后调用 [ScenesManager.showScenes]。
 *
 * Callback that starts the storage initializer and shows scene 12.
 *
 * @param activity  当前 Activity
 */
class ScenesShowLambda(
    val activity: FragmentActivity
) : () -> Any {
    /**
     * 执行场景显示：启动 [StorageInitializer] 并以类型 12 调用 [ScenesManager.showScenes]。
     *
     * @return true 表示执行完成
     */
    override fun invoke(): Any {
        StorageInitializer.start()
        ScenesManager.getInstance().showScenes(activity, 12)
        return true
    }
}
