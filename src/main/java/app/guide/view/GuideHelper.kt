/*
 * Polls a view every 50 ms in a coroutine until its width or height is nonzero, then runs onShown.
 * If 3 seconds pass first, onShown is never called.
 */
package app.guide.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    /**
     * 等待视图有尺寸后执行回调，超过3秒则不执行
     */
    fun showGuide(
        scope: CoroutineScope,
        view: View,
        onShown: () -> Unit,
    ) {

        scope.launch {
            val startTime = System.currentTimeMillis()
            val timeout = 3000L
            var timedOut = false

            while (true) {
                if (System.currentTimeMillis() - startTime >= timeout) {
                    timedOut = true
                    break
                }
                // Either positive dimension suffices. The timeout is checked first, so it wins at
                // the deadline.
                if (view.width > 0 || view.height > 0) {
                    break
                }
                delay(50)
            }

            if (!timedOut) {
                onShown.invoke()
            }
        }
    }
}
