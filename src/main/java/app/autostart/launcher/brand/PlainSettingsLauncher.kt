/*
 * Opens device settings screens by starting explicit activities whose package and class names are
 * decoded at call time, overriding each entry point of DefaultIntentLauncher. Every override
 * follows one path: build an Intent, set its component from two decoded strings, add launch flags,
 * start it from the given context and return true. If any step throws, for example startActivity
 * when the target activity is absent, the exception is printed and the matching base-class method
 * runs instead. The class keeps no state, so its methods can be called in any order.
 */
package app.autostart.launcher.brand

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.autostart.launcher.DefaultIntentLauncher
import app.support.strings.codec.bytes.ByteStringDecoder
import strcodec.runtime.StringDecoder

class PlainSettingsLauncher : DefaultIntentLauncher() {

    /**
     * Uses FLAG_ACTIVITY_NEW_TASK, which lets a context that is not an activity, such as an
     * application or service context, start the screen.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val ins = ByteStringDecoder.decode(byteArrayOf(), 151)
            val clsName = StringDecoder.decode(byteArrayOf(), 11)
            // ComponentName pairs the decoded package with the decoded class, so the Intent goes
            // to that exact activity instead of being resolved by action.
            intent.component = ComponentName(ins, clsName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // True only means startActivity returned without throwing, not that the user saw or
            // used the screen.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the result comes from the base class, so true here means the base
            // launcher's own attempt worked.
            super.openAutoStartSettings(context)
        }
    }

    override fun openMediaStoreSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val ins = ByteStringDecoder.decode(byteArrayOf(), 238)
            val clsName = ByteStringDecoder.decode(byteArrayOf(), 255)
            intent.component = ComponentName(ins, clsName)
            // Unlike most overrides here, this launch adds SINGLE_TOP and NEW_DOCUMENT but not
            // NEW_TASK; NEW_DOCUMENT puts the target in its own document task in recents.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStoreSettings(context)
        }
    }

    override fun openBackgroundSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val ins = StringDecoder.decode(byteArrayOf(), 152)
            val clsName = StringDecoder.decode(byteArrayOf(), 91)
            intent.component = ComponentName(ins, clsName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openBackgroundSettings(context)
        }
    }

    override fun openComponentSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val ins = ByteStringDecoder.decode(byteArrayOf(), 69)
            val clsName = ByteStringDecoder.decode(byteArrayOf(), 199)
            intent.component = ComponentName(ins, clsName)
            // Only SINGLE_TOP is set, so no new task is requested and an existing top instance of
            // the target is reused rather than stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openComponentSettings(context)
        }
    }

    override fun openSettingsFallback(context: Context): Boolean {
        return try {
            val intent = Intent()
            val ins = ByteStringDecoder.decode(byteArrayOf(), 99)
            val clsName = StringDecoder.decode(byteArrayOf(), 168)
            intent.component = ComponentName(ins, clsName)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The base launcher is still tried, but its result is not reported.
            super.openSettingsFallback(context)
            // This is the one override that returns a fixed false on failure instead of passing
            // the base result through.
            false
        }
    }

    override fun openBatterySettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val ins = StringDecoder.decode(byteArrayOf(), 137)
            val clsName = StringDecoder.decode(byteArrayOf(), 35)
            intent.component = ComponentName(ins, clsName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Same fallback as the other overrides: any exception hands the call to the base
            // launcher, whose result is returned.
            super.openBatterySettings(context)
        }
    }
}
