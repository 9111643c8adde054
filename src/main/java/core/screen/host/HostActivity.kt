package core.screen.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that builds its own content in [initContent] when created. */
abstract class HostActivity : AppCompatActivity() {
    abstract fun initContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContent()
    }
}
