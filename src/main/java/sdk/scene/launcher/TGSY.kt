/*
 * Builds an intent for ScenesContainerActivity that carries the scene's type and source, then
 * starts it from any kind of context.
 */
package sdk.scene.launcher

import android.content.Context
import android.content.Intent
import app.core.scenes.model.SceneLaunchInfo
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity

/** Opens a scene's page. */
object TGSY {
    fun startActivity(context: Context, info: SceneLaunchInfo) {
        val intent = Intent(context, ScenesContainerActivity::class.java)
            .putExtra(ScenesContainerActivity.EXTRA_TYPE, info.type)
            .putExtra(ScenesContainerActivity.EXTRA_FROM, info.from)
        // A context that is not an activity cannot start an activity without
        // FLAG_ACTIVITY_NEW_TASK, and Android rejects the start.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
