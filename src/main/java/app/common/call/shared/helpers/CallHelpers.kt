// Stand-in for a hidden-string call helper: decodes nothing; the bytes it is given are taken as text, unchanged.
package app.common.call.shared.helpers

import app.navigation2.Reporter

object CallHelpers {
    // Stand-in: the hidden flag transform passes the value through unchanged.
    @JvmStatic
    fun unboxFlag(bytes: ByteArray, key: Int, value: Boolean): Boolean = value

    @JvmStatic
    fun buildParams(bytes: ByteArray, key: Int, value: String): HashMap<String, String?> = hashMapOf(String(bytes) to value)

    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int, value: String): HashMap<String, String?> = hashMapOf(String(bytes) to value)

    @JvmStatic
    fun trackEvent(bytes: ByteArray, key: Int, reporter: Reporter, params: Map<String, String?>) = reporter.reportWithParams(String(bytes), params)

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, reporter: Reporter, params: Map<String, String?>) = reporter.reportWithParams(String(bytes), params)
}
