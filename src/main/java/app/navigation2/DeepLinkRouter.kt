/*
 * Turns a URL string into an implicit activity launch and returns an int code. For schemes other
 * than two fixed ones, route builds an intent with a fixed action, two categories and the Uri as
 * data, then starts it from the AppComponents context. If the scheme matches, or the start throws,
 * the parsed Uri goes to the fallback handler.
 */
package app.navigation2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.platform.di.holder.AppComponents
import app.core.platform.util.logging.Logs
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo

public class DeepLinkRouter(val fallbackHandler: oO0O0OOo<Uri>) {
    /**
     * Builds a fresh tagged logger on each access.
     */
    val registry: Logs.Logger
        get() {
            val handle: Logs.Logger = Logs.forTag(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 4))
            return handle
        }

    val context: Context
        get() = AppComponents.baseAppComponent.appContext()

    fun isDeepLink(uriVal: Uri?): Boolean {
        return uriVal != null &&
            (uriVal.getScheme().equals(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 7), ignoreCase = true) ||
            uriVal.getScheme().equals(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 133), ignoreCase = true))
    }

    @JvmName("route") public fun route(url: String): Int {
        // Empty input returns 1 before parsing and never reaches the fallback; the parse-failure
        // path below does the same.
        if (url.length == 0) {
            return 1
        }
        val parse: Uri
        try {
            parse = Uri.parse(url)
        } catch (exception: Exception) {
            registry.warn(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 48) + url)
            return 1
        }
        registry.info(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 20) + url)

        var result = 0
        val scheme: String? = parse.getScheme()
        // A null scheme matches neither value, so it is launched; a match gives 1.
        if (!scheme.equals(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 112), ignoreCase = true) &&
            !parse.getScheme().equals(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 227), ignoreCase = true)) {
            val context: Context = this.context
            val action = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 15)
            val intent: Intent = Intent(action)
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context.
            if (context !is Activity) {
                intent.addFlags(0x10000000)
            }
            intent.addCategory(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 211))
            intent.addCategory(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 207))
            intent.setData(parse)
            try {
                context.startActivity(intent)
                result = 0
            } catch (exception: Exception) {
                registry.error(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 55) + url)
                result = 2
            }
        } else {
            result = 1
        }

        // 0 means started; 1 (scheme matched) and 2 (startActivity threw) both hand the Uri to the
        // fallback.
        if (result != 0) {
            fallbackHandler.accept(parse)
        }

        return result
    }
}
