/*
 * Drives the splash ad fragment from each AdResult it receives, logging the status when level 1
 * logging is on. Ordinal 3 gives the page's tab view an opaque white background and resets its tab
 * icon. Ordinals 4, 6 and 7 report -1, -3 and -2 to the button observer, and 6 and 7 then show the
 * fragment. Other ordinals are ignored.
 */
package app.splash.ad

import android.graphics.drawable.ColorDrawable
import app.core.log.print.format.output.Common
import app.media.model.ResultCallback2
import app.ad.core.loader2.base.result.AdResult
import app.main.splash.binding.SecondTabFragment
import app.text.decode.cipher.impl.StringDecoder
import app.util.view.state.helper.impl.StateViewHelper
import secure.strings.TextDecoder

class ViewStateConsumer<T>(val host: SplashAdFragment) : ResultCallback2<T> {
    override fun accept(obj: T) {
        var adResult = obj as AdResult<*>
        if (StateViewHelper.isLoggable(1)) {
            Common.log(StringDecoder.decode(byteArrayOf(), 0) + adResult.status)
        }
        // Dispatches on the ordinal of the result status.
        when (adResult.status.ordinal) {
            3 -> {
                // Assumes host.page is a SecondTabFragment; any other page makes this cast throw.
                val tabView = (host.page as SecondTabFragment).tabView
                tabView.setBackgroundDrawable(
                    ColorDrawable(-0x1)
                )
                StateViewHelper.resetView(
                    (host.page as SecondTabFragment).tabIcon
                )
            }

            4 -> {
                SplashAdFragment.getBtnObserver(host).onResult(-1)
            }

            6 -> {
                SplashAdFragment.getBtnObserver(host).onResult(-3)
                SplashAdFragment.showFragment(host)
            }

            // Differs from ordinal 6 only in an extra debug log at level 3 and the -2 code.
            7 -> {
                if (StateViewHelper.isLoggable(3)) {
                    Common.logDebug(TextDecoder.decode(byteArrayOf(), 45).toString())
                }
                SplashAdFragment.getBtnObserver(host).onResult(-2)
                SplashAdFragment.showFragment(host)
            }
        }
    }
}
