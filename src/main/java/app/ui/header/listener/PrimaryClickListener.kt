package app.ui.header.listener

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * Primary header action click dispatcher.
 *
 * This listener delegates primary action interactions to the
 * [CommonHeaderToolbar.Listener], if one is set.
 *
 * @property toolbar Source toolbar instance.
 */
class PrimaryClickListener(
    private val toolbar: CommonHeaderToolbar
) : View.OnClickListener {

    override fun onClick(view: View) {
        toolbar.toolbarListener?.onWalletClick()
    }
}
