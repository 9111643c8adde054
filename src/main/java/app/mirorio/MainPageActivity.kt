/*
 * Sets up the main page by colouring the status bar, getting a Fragment from the router for a path
 * produced by StringDecoder, and committing a transaction that puts that fragment over the
 * window's content view.
 */
package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.common.lib.ui.page.PageActivity
import com.alibaba.android.arouter.launcher.ARouter as Router
import core.security.strings.codec.impl.StringDecoder
import core.theme.base.R
import app.fragment.FragmentTransactionImpl as FragmentTransactionRecord

@Route(path = "/mirorio/pages/main")
class MainPageActivity : PageActivity() {

    override fun setupPage() {
        val color = ContextCompat.getColor(this, R.color.colorStatusBar)
        window.statusBarColor = color
        // The navigation result is cast directly, so a route that yields a non-Fragment throws
        // ClassCastException.
        val fragment = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 205))
            .navigation() as Fragment
        val transaction = FragmentTransactionRecord(supportFragmentManager)
        transaction.replace(android.R.id.content, fragment, null)
        transaction.commit()
    }
}
