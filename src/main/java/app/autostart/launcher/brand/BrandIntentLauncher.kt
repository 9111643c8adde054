/*
 * Tries an explicit component for each settings screen first and falls back to the inherited
 * DefaultIntentLauncher behaviour when starting it throws. Each override builds an Intent whose
 * package and class names come from StringDecoder or TextDecoder, then starts it. On an exception
 * it calls the matching super method, whose Boolean becomes the result. A failed component start
 * can therefore still return true if the parent's generic intent works, and the failure dialog
 * appears only when both attempts fail. openDocumentSettings is not overridden, so it goes
 * straight to the parent's action intent.
 */
package app.autostart.launcher.brand

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.autostart.launcher.DefaultIntentLauncher
import app.support.text.codec.runtime.TextDecoder
import guard.strings.StringDecoder

/**
 * <pre>
 *     desc   : 按组件名打开设置页，失败时回退到父类的实现
 * </pre>
 */
class BrandIntentLauncher : DefaultIntentLauncher() {
    override fun openAutoStartSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    StringDecoder.decode(byteArrayOf(), 71),
                    TextDecoder.decode(byteArrayOf(), 13)
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The result comes from the parent: true if the generic auto-start intent starts,
            // false after the parent has shown the failure dialog.
            result = super.openAutoStartSettings(context)
        }
        return result
    }

    override fun openMediaStoreSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    TextDecoder.decode(byteArrayOf(), 204),
                    StringDecoder.decode(byteArrayOf(), 143)
                )
            )
            // These are the same flags the parent sets on its media store intent, so the fallback
            // path launches with matching behaviour.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openMediaStoreSettings(context)
        }
        return result
    }

    override fun openBackgroundSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    TextDecoder.decode(byteArrayOf(), 111),
                    TextDecoder.decode(byteArrayOf(), 22)
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing component here falls back to the parent's action-based background settings
            // intent.
            result = super.openBackgroundSettings(context)
        }
        return result
    }

    override fun openComponentSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    TextDecoder.decode(byteArrayOf(), 69),
                    StringDecoder.decode(byteArrayOf(), 148)
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The parent's fallback also targets an explicit component, so it only succeeds if
            // that second component exists.
            result = super.openComponentSettings(context)
        }
        return result
    }

    override fun openSettingsFallback(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    StringDecoder.decode(byteArrayOf(), 184),
                    StringDecoder.decode(byteArrayOf(), 207)
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The parent only shows the failure dialog and returns false, so its return value is
            // ignored and false is set directly; no generic intent exists to try.
            super.openSettingsFallback(context)
            result = false
        }
        return result
    }

    override fun openBatterySettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    StringDecoder.decode(byteArrayOf(), 223),
                    StringDecoder.decode(byteArrayOf(), 70)
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The parent picks its action by API level, so a failed component start falls back to
            // the version-specific battery settings intent.
            result = super.openBatterySettings(context)
        }
        return result
    }
}
