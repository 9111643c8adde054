package app.navigation2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that sets its content in [initContentView] when created. */
abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    abstract fun initContentView()
}
