/*
 * Subclasses set themselves up in the no-argument onCreate, which is called right after the
 * platform's onCreate.
 */
package app.navigation2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class NavigationActivity : AppCompatActivity() {
    abstract fun onCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }
}
