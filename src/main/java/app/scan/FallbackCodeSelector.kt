/*
 * Returns code when AppProxy is enabled, else 1301; code 5 becomes 1301 when disabled.
 */
package app.scan

import app.ads.config.remote.AppProxy

object FallbackCodeSelector {

    fun codeOrFallback(code: Int): Int {
        return if (AppProxy.isEnabled()) code else 1301
    }
}
