/*
 * Handles the two buttons of the shared header toolbar on the phrase screen. Back sends an intent
 * through a broadcaster built from the app context. The wallet button finishes the hosting
 * activity.
 */
package app.phrase.viewmodel

import android.content.Intent
import app.lib.common.core.base.di.baseAppComponent
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseToolbarListener(val fragment: PhraseFragment) :
    CommonHeaderToolbar.ToolbarListener {
    override fun onBackClick() {
        // Sends the toolbar action intent through the app-local broadcaster
        oO0oo0o0.oO0oooOo.oOo00O0.oOo00O0.oOo00O0(baseAppComponent.context)
            .oooO0oo0(Intent(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 23)))
    }

    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
}
