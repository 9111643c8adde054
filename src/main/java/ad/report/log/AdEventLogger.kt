/*
 * Turns ad item events into log lines sent through AdChannelName.TAG.log, via the
 * ADManager.oOo00O0 interface it implements. Three of the four overrides build a message from
 * decoded text pieces plus describe(p), which joins the ad's position name, type, strategy name,
 * platform name, id and eCPM. One instance is shared through the companion's loggerHolder, and the
 * class keeps no other state between calls.
 */
package ad.report.log

import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import common.utils.ext.delegate.lazyValue
import app.error.model.ad.LoadError
import app.text.builder.runtime.StringBuilderDecoder
import app.ad.loader2.AdChannelName
import strings.runtime.StringDecoder
import app.text.codec.runtime.table.TextDecoder

class AdEventLogger : ADManager.oOo00O0 {
    companion object {
        @JvmField
        val loggerHolder: Lazy<AdEventLogger> = lazyValue { AdEventLogger() }

        init {
            // Runs once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 132)
        }
    }

    override fun oooO0oo0(p: ADParam, state: Int) {
        // A state matching none of these constants gets an empty label, but the raw code is still
        // logged in brackets, so an unmapped state of 99 shows as "[99] " with no name before it.
        val sta = when(state) {
            ADParam.ADItemStaus_Loading -> TextDecoder.decode(byteArrayOf(), 105)
            ADParam.ADItemStaus_LoadFail -> StringDecoder.decode(byteArrayOf(), 83)
            ADParam.ADItemStaus_LoadSuccess -> TextDecoder.decode(byteArrayOf(), 179)
            ADParam.ADItemStaus_LoadUnknow -> StringDecoder.decode(byteArrayOf(), 230)
            ADParam.ADItemStaus_Opening -> StringDecoder.decode(byteArrayOf(), 109)
            ADParam.ADItemStaus_Opened -> StringDecoder.decode(byteArrayOf(), 219)
            ADParam.ADItemStaus_Closing -> TextDecoder.decode(byteArrayOf(), 60)
            ADParam.ADItemStaus_Closed -> StringDecoder.decode(byteArrayOf(), 240)
            else -> ""
        }
        // Stays empty unless the state is a load failure and the param holds a LoadError, so every
        // other message ends right after "] ".
        var error = ""
        if (state == ADParam.ADItemStaus_LoadFail) {
            val t = p.getLoadError()
            if (t != null) {
                // Each of the four fields is added, with its surrounding text, only when it is
                // neither null nor empty, so a LoadError with all fields blank contributes just
                // the leading piece.
                val errorBuilder = StringBuilder().apply {
                    append(StringDecoder.decode(byteArrayOf(), 225))
                    if (!t.code.isNullOrEmpty()) {
                        append(StringDecoder.decode(byteArrayOf(), 143))
                        append(t.code)
                        append(TextDecoder.decode(byteArrayOf(), 140))
                    }
                    if (!t.message.isNullOrEmpty()) {
                        append(TextDecoder.decode(byteArrayOf(), 89))
                        append(t.message)
                        append(TextDecoder.decode(byteArrayOf(), 0))
                    }
                    if (!t.detailCode.isNullOrEmpty()) {
                        append(StringDecoder.decode(byteArrayOf(), 213))
                        append(t.detailCode)
                        append(TextDecoder.decode(byteArrayOf(), 83))
                    }
                    if (!t.detailMessage.isNullOrEmpty()) {
                        append(TextDecoder.decode(byteArrayOf(), 151))
                        append(t.detailMessage)
                    }
                }
                // The assembled error text is passed to appendAndBuild, and whatever that returns
                // becomes the suffix of the log message.
                error = StringBuilderDecoder.appendAndBuild(byteArrayOf(24), 69, errorBuilder)
            }
        }
        AdChannelName.TAG.also {
            // Parts go in a fixed order: prefix, describe(p), a space, the state label, the state
            // code in brackets, then the error text.
            val message = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 102)).append(describe(p)).append(' ')
                    .append(sta).append('[').append(state).append("] ")
                    .append(error).toString()
            it.log(
                StringDecoder.decode(byteArrayOf(), 67),
                message,
            )
        }
    }

    override fun oOo00O0(p: ADParam) {
        AdChannelName.TAG.log(
            TextDecoder.decode(byteArrayOf(), 92),
            StringDecoder.decode(byteArrayOf(), 234) + describe(p),
        )
    }

    /**
     * Has no body, so this callback never produces a log entry.
     */
    override fun o0ooo00O(p: ADParam) {
    }

    override fun oooOOooO(p: ADParam, state: ADDefine.ADResult, t: LoadError?) {
        if (state == ADDefine.ADResult.SUCCESS) {
            AdChannelName.TAG.log(
                TextDecoder.decode(byteArrayOf(), 237),
                TextDecoder.decode(byteArrayOf(), 206) + describe(p),
            )
        } else {
            AdChannelName.TAG.log(
                StringDecoder.decode(byteArrayOf(), 116),
                StringBuilder().apply {
                    append(StringDecoder.decode(byteArrayOf(), 71)).append(describe(p))
                    // With a null LoadError, appending the null result of t?.summary() writes the
                    // text "null".
                    append(TextDecoder.decode(byteArrayOf(), 239)).append(t?.summary())
                }.toString(),
            )
        }
    }

    fun describe(p: ADParam?): String {
        // A null param returns one fixed decoded string instead of calling the getters below.
        return if (null == p) {
            TextDecoder.decode(byteArrayOf(), 16)
        } else {

            // Concatenating a String with a null getter result inserts "null", so missing fields
            // still show up in the line.
            TextDecoder.decode(byteArrayOf(), 92) + p.getPositionName() +
                    StringDecoder.decode(byteArrayOf(), 139) + p.getType() +
                    StringDecoder.decode(byteArrayOf(), 44) +
                    p.getStrategyName() +
                    StringDecoder.decode(byteArrayOf(), 140) +
                    p.getPlatformName() + TextDecoder.decode(byteArrayOf(), 60) + p.getId() +
                    StringDecoder.decode(byteArrayOf(), 235) + p.getEcpm()
        }
    }
}
