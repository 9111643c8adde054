/*
 * Checks that AdStatusCallback reports one plain event over the load, show, click and reward
 * statuses without continuing the flow. The flow is continued twice over CLOSE, ERROR and null.
 */
package app.ads

import app.ad.action.AdStatusCallback
import app.ads.config.remote.EventDispatcher
import app.navigation2.Reporter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class AdStatusCallbackTest {

    /**
     * Counts plain reports only; as an object, its count is shared by every test in the same JVM.
     */
    private object Events : Reporter {
        var count = 0
        override fun report(event: String) {
            count++
        }
        override fun reportWithParams(event: String, params: Map<String, String?>) = Unit
    }

    @Test
    fun shownAdIsReportedAndTheFlowGoesOnOnlyAfterCloseOrError() {
        EventDispatcher.register(Events)
        var goneOn = 0
        val callback = AdStatusCallback { goneOn++ }

        listOf(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS, AdStatus.CLICK, AdStatus.REWARD).forEach { callback.accept(it) }
        assertEquals(0, goneOn)
        assertEquals(1, Events.count)

        callback.accept(AdStatus.CLOSE)
        callback.accept(AdStatus.ERROR)
        callback.accept(null)
        assertEquals(2, goneOn)
    }
}
