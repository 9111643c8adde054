package app.base.lib.common.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Entry activity for links from outside: hands the intent's link to [handleDeepLink] once created. */
abstract class BaseDeepLinkActivity : AppCompatActivity() {

    abstract fun handleDeepLink()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDeepLink()
    }
}
