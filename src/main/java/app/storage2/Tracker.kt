/*
 * Logs event and screen names by building a parameter object from the given text, then passing it
 * to EncodedCalls.dispatch with ClickLambdaFunction as the handler. Both logging methods follow
 * the same order: create the params, add the value under a decoded key, then dispatch.
 */
package app.storage2

import android.content.Context
import androidx.codec.StringDecoder
import app.ads.config.remote.ClickLambdaFunction
import app.common.bridge.codec.core.EncodedCalls
import app.common.text.codec.core.ByteStringDecoder
import app.core.di.AppComponentHolder

object Tracker {
    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.context()
    }

    fun logEvent(name: String) {
        // Parameters are built from the value and handed to the dispatcher together with the handler.
        val params = EncodedCalls.createParams(byteArrayOf(), 237, name)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 159), name)
        EncodedCalls.dispatch(byteArrayOf(), 215, ClickLambdaFunction, params)
    }

    fun logScreen(screen: String) {
        // Follows the same steps as logEvent, using different numeric selectors for creating and
        // dispatching.
        val params = EncodedCalls.createParams(byteArrayOf(), 70, screen)
        params.put(StringDecoder.decode(byteArrayOf(), 171), screen)
        EncodedCalls.dispatch(byteArrayOf(), 233, ClickLambdaFunction, params)
    }

    val instance: Tracker
        get() = this
}
