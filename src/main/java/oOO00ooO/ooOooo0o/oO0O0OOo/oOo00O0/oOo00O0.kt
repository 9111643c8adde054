// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0

object oOo00O0 {
    @JvmStatic
    fun oO00OO0O(builder: StringBuilder, value: String, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun oOOOo00(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun oOO0Oo00(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun o00OoOO0(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = mutableMapOf(String(bytes) to value)

    @JvmStatic
    fun ooOOO0o0(bytes: ByteArray, key: Int, reporter: common.stats.StatsReporter, params: Map<String, String>) = reporter.report(String(bytes), params)

    @JvmStatic
    fun oooO00o0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder = builder.append(String(bytes)).append(value)

    @JvmStatic
    fun oOo000Oo(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String = builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun o00OO0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes)).append(value)

    @JvmStatic
    fun ooOOo0Oo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes)).append(value)

    @JvmStatic
    fun oo0000O0(bytes: ByteArray, key: Int, view: android.widget.TextView): StringBuilder = StringBuilder(String(bytes))

    @JvmStatic
    fun oooOOoo(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder = builder.append(String(bytes)).append(value)

    @JvmStatic
    fun oOoOoO0(bytes: ByteArray, key: Int, value: Any?): Boolean = String(bytes) == value

    @JvmStatic
    fun o0ooO0o(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = resources.displayMetrics

    @JvmStatic
    fun ooOo0OoO(bytes: ByteArray, key: Int, dispatcher: app.ads.config.remote.EventDispatcher, params: Map<String, String>) =
        dispatcher.broadcast(String(bytes), params)

    @JvmStatic
    fun oooOOooO(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = mutableMapOf(String(bytes) to value)

    // Stand-in: the hidden flag transform passes the value through unchanged.
    @JvmStatic
    fun ooOoo0O0(bytes: ByteArray, key: Int, value: Boolean): Boolean = value
}
