package app.ui.header.listener

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * Secondary header action click dispatcher.
 *
 * This listener delegates secondary action interactions to the
 * associated [CommonHeaderToolbar.Listener], if one is set.
 *
 * @property toolbar Source toolbar instance.
 */
class SecondaryClickListener(
    private val toolbar: CommonHeaderToolbar
) : View.OnClickListener {

    override fun onClick(view: View) {
        toolbar.toolbarListener?.onBackClick()
    }
}
