/*
 * Reports one of two events through EventDispatcher, chosen by the Source ordinal.
 * MoneyTaskClickListener registers it with AdConfig.observeSource, and other ordinals do nothing.
 */
package app.dialog.handlers

import app.ads.config.remote.EventDispatcher
import app.cipher.StringCipher
import app.strings.StringDecoder
import com.mc.cpyr.lib_common.utils.Source

object SourceStatusHandler : (Source) -> Unit {

    override fun invoke(p1: Source) {
        when (p1.ordinal) {
            1 -> EventDispatcher.instance.dispatch(StringCipher.decode(byteArrayOf(), 191))

            6 -> EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 148))

            else -> {}
        }
    }
}
