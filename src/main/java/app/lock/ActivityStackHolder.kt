/*
 * Keeps one process-wide stack of StackEntry pairs, each tying a value to a PipeJob, created
 * lazily on the first getInstance call.
 */
package app.lock

import codec.StringDecoder
import java.util.Stack
import pipeline.job.PipeJob

class ActivityStackHolder private constructor() {

    val stack = Stack<StackEntry>()

    data class StackEntry(val value: Any, val key: PipeJob)

    companion object InstanceHolder {

        val instanceLazy = lazy {
            ActivityStackHolder()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 204)
        }

        fun getInstance(): ActivityStackHolder = instanceLazy.value
    }
}
