package app.base.ui.support.common.activity

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    /** Ends the Rx chains a page starts for this activity when the activity is destroyed. */
    val handler = LifecycleHandler(this)
}
