// Stand-in for a hidden-string event helper: decodes nothing; the bytes it is given are taken as text, unchanged.
package app.util.event.params

import app.navigation2.Reporter

object StringBuilderDecoder {
    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int, value: String): HashMap<String, String?> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, reporter: Reporter, params: Map<String, String?>) =
        reporter.reportWithParams(String(bytes, Charsets.UTF_8), params)
}
