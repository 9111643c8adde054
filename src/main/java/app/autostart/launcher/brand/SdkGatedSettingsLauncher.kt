/*
 * Opens device settings screens through explicit component intents, like the other
 * DefaultIntentLauncher subclasses, but adds extra attempts before the base class is reached. Each
 * override builds an Intent from a decoded package and class name, starts it and returns true; an
 * exception is printed and leads to the next option. The media-store screen picks its target by
 * API level, read through getSdkVersion, which also writes a log entry on each call. The component
 * and settings-fallback screens try a second component inside the catch block before reaching the
 * base launcher. No state is kept between calls.
 */
package app.autostart.launcher.brand

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.autostart.launcher.DefaultIntentLauncher
import app.logging.logInfo
import app.support.strings.codec.bytes.ByteStringDecoder
import strcodec.runtime.StringDecoder

class SdkGatedSettingsLauncher : DefaultIntentLauncher() {

    override fun openAutoStartSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val ins = StringDecoder.decode(byteArrayOf(), 222)
            val clsName = ByteStringDecoder.decode(byteArrayOf(), 235)
            intent.component = ComponentName(ins, clsName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStartSettings(context)
        }
    }

    override fun openMediaStoreSettings(context: Context): Boolean {
        return try {
            // Newer releases use a different target component.
            if (getSdkVersion() >= Build.VERSION_CODES.Q) {
                // On Q (API 29) and above the launch uses SINGLE_TOP plus NEW_DOCUMENT; below Q it
                // uses NEW_TASK with another component, so a device reporting 28 takes the else
                // branch.
                val intent = Intent()
                val ins = ByteStringDecoder.decode(byteArrayOf(), 157)
                val clsName = StringDecoder.decode(byteArrayOf(), 68)
                intent.component = ComponentName(ins, clsName)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                val ins = ByteStringDecoder.decode(byteArrayOf(), 159)
                val clsName = StringDecoder.decode(byteArrayOf(), 29)
                intent.component = ComponentName(ins, clsName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // Reached when whichever branch ran started its activity without throwing; an
            // exception in either branch goes to the same base-class fallback.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStoreSettings(context)
        }
    }

    override fun openComponentSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val ins = ByteStringDecoder.decode(byteArrayOf(), 184)
            val clsName = StringDecoder.decode(byteArrayOf(), 154)
            intent.component = ComponentName(ins, clsName)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Second attempt with a different decoded component, so up to two direct launches
            // happen before the base launcher is asked.
            try {
                val intent = Intent()
                val ins = ByteStringDecoder.decode(byteArrayOf(), 201)
                val clsName = ByteStringDecoder.decode(byteArrayOf(), 113)
                intent.component = ComponentName(ins, clsName)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                true
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Only when both direct launches have thrown does the result come from the base
                // class, and it is returned unchanged.
                super.openComponentSettings(context)
            }
        }
    }

    override fun openSettingsFallback(context: Context): Boolean {
        return try {
            val intent = Intent()
            val ins = StringDecoder.decode(byteArrayOf(), 172)
            val clsName = ByteStringDecoder.decode(byteArrayOf(), 45)
            intent.component = ComponentName(ins, clsName)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The second attempt sets no flags; its return true leaves the whole method at once,
            // skipping the base call and the false below.
            try {
                val intent = Intent()
                val ins = StringDecoder.decode(byteArrayOf(), 239)
                val clsName = ByteStringDecoder.decode(byteArrayOf(), 31)
                intent.component = ComponentName(ins, clsName)
                context.startActivity(intent)
                return true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // The base launcher is still tried, but its result is not reported.
            super.openSettingsFallback(context)
            false
        }
    }

    override fun openBatterySettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            val ins = ByteStringDecoder.decode(byteArrayOf(), 124)
            val clsName = ByteStringDecoder.decode(byteArrayOf(), 226)
            intent.component = ComponentName(ins, clsName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Like the auto-start override, any exception sends the call straight to the base
            // launcher with no second attempt.
            super.openBatterySettings(context)
        }
    }

    /** Returns the device's API level and logs it. */
    fun getSdkVersion(): Int {
        // Stays 0 only if the assignment below throws the caught NumberFormatException; otherwise
        // it holds SDK_INT.
        var sdkVersion = 0
        try {
            sdkVersion = Build.VERSION.SDK_INT
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // Both decoded strings are passed to logInfo with the API level appended to the second, so
        // every call, including each media-store launch, writes one log entry.
        val decoded1 = ByteStringDecoder.decode(byteArrayOf(), 75)
        val decoded2 = StringDecoder.decode(byteArrayOf(), 3)
        logInfo(decoded1, decoded2 + sdkVersion)

        return sdkVersion
    }
}
