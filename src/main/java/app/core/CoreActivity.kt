package app.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Activity base: restores state, then lets the subclass build its page. */
open class CoreActivity : AppCompatActivity() {

    open fun onInitState(savedInstanceState: Bundle?) {}

    open fun onInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitState(savedInstanceState)
        onInit()
    }
}
