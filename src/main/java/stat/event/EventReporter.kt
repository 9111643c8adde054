package stat.event

import client.arc.base.ContextHolder
import com.vimedia.tj.TJManager

/** Sends statistics events to the analytics service. */
object EventReporter {
    fun report(event: String) = report(event, emptyMap())

    fun report(event: String, params: Map<String, String>) {
        TJManager.getInstance().event(ContextHolder.appContext, event, params)
    }
}
