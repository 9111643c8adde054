/*
 * Provides the H5 play route, where isSupported actually launches the play activity and returns
 * whether the launch succeeded; init does nothing.
 */
package ads.h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.tallara.TallaRaActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

/**
 * H5 播放能力 Provider（ARouter 注入）。
 */
@Route(path = "/h5/play")
class H5PlayProvider : H5Play {
    override fun init(context: Context) {}

    /**
     * 启动 H5 播放页，启动成功返回 true。
     */
    override fun isSupported(context: Context): Boolean {
        val intent = Intent(context, TallaRaActivity::class.java)
        // A context that is not an Activity has no task to join, so the launch needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
