/*
 * Builds event parameter maps and hands them, together with EventDispatcher.instance, to
 * StringBuilderDecoder helpers, with every event name and key taken from decoded strings. The
 * methods keep no state of their own and can be called in any order.
 */
package app.storage4

import android.content.Context
import app.ads.config.remote.EventDispatcher
import app.base.component.di.core.holder.AppComponentProvider
import app.util.params.codec.StringBuilderDecoder
import app.util.strings.codec.StringDecoder as ByteStringStringDecoder
import shared.text.StringDecoder

object EventReporter {

    private val context: Context
        get() = AppComponentProvider.baseAppComponent.appContext()

    fun reportSession() {
        // Sends one decoded event name with no parameters.
        EventDispatcher.instance.onEvent(ByteStringStringDecoder.decode(byteArrayOf(), 4))
    }

    fun reportEvent(info: String?) {
        val parameter = StringBuilderDecoder.newParamMap(byteArrayOf(), 254, info)
        // The key is written even when info is null, so the map then holds a null value under it.
        parameter[StringDecoder.decode(byteArrayOf(), 101)] = info
        StringBuilderDecoder.dispatchEvent(byteArrayOf(), 90, EventDispatcher.instance, parameter)
    }

    fun reportEventWithParam(info: String, param: String?) {
        val parameter = StringBuilderDecoder.createParamMap(byteArrayOf(), 45, param)
        // Both keys are always set, so a null param is stored as a null value rather than left
        // out.
        parameter[StringDecoder.decode(byteArrayOf(), 163)] = info
        parameter[ByteStringStringDecoder.decode(byteArrayOf(), 194)] = param
        StringBuilderDecoder.dispatchEvent(byteArrayOf(), 207, EventDispatcher.instance, parameter)
    }

    fun reportEventWithExtras(
        info: String,
        extras: String?
    ) {
        val parameter = StringBuilderDecoder.newParamMap(byteArrayOf(), 2, extras)
        parameter[StringDecoder.decode(byteArrayOf(), 238)] = info
        parameter[StringDecoder.decode(byteArrayOf(), 227)] = extras
        // Goes through sendEvent instead of dispatchEvent, which the other two methods use.
        StringBuilderDecoder.sendEvent(byteArrayOf(), 249, EventDispatcher.instance, parameter)
    }

}
