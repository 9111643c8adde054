/*
 * Declares seven settings openers that each take a Context and return a Boolean. In
 * DefaultIntentLauncher, true means the screen started and false means a failure dialog was shown.
 */
package app.autostart.launcher

import android.content.Context

/**
 * <pre>
 *     desc   : 用于启动多种设置与回退行为的抽象接口
 * </pre>
 */
interface IntentLauncher {
    fun openAutoStartSettings(context: Context): Boolean
    fun openMediaStoreSettings(context: Context): Boolean
    fun openBackgroundSettings(context: Context): Boolean
    fun openComponentSettings(context: Context): Boolean
    fun openDocumentSettings(context: Context): Boolean
    fun openSettingsFallback(context: Context): Boolean
    fun openBatterySettings(context: Context): Boolean
}
