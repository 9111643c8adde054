/*
 * Builds a BadgeTabView for a bottom tab. It uses the first argument as the Context and the third
 * as the BottomTab, and ignores the second.
 */
package app.module.registry

import android.content.Context
import app.tabs.core.BottomTab
import common.function.TriFunction

object ViewCreator : TriFunction<Any?, Any?, Any?, Any?> {
    override fun apply(contextArg: Any?, extra: Any?, tabArg: Any?): Any? {
        // A null or wrongly typed argument makes these casts throw.
        val context = contextArg as Context
        val tab = tabArg as BottomTab
        val tabView = BadgeTabView(context)
        tabView.mResId = tab.iconResId
        tabView.mName = tab.tabTitle
        return tabView
    }
}
