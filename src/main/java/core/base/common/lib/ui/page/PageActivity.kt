/*
 * Base activity that runs the subclass's setupPage right after the platform's onCreate, so views
 * exist for it to set up.
 */
package core.base.common.lib.ui.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class PageActivity : AppCompatActivity() {
    abstract fun setupPage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPage()
    }
}
