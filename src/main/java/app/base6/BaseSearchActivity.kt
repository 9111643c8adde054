/*
 * Shows fragments in the window's content view, replacing the previous one each time and keeping
 * the latest in currentFragment.
 */
package app.base6

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import common.core.ui.page.PageHost
import common.navigation.FragmentHost

/** A page that shows its fragments one at a time in its content view; back goes to [onNavigateBack]. */
open class BaseSearchActivity : AppCompatActivity(), PageHost, FragmentHost {
    val containerId = android.R.id.content
    var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyWindowBackground()
        // Registered for this activity's lifecycle and always enabled, so every system back press
        // goes to onNavigateBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onNavigateBack()
        })
    }

    open fun applyWindowBackground(): Boolean = true

    override fun start(fragment: Fragment) {
        currentFragment = fragment
        // commitNow applies the replacement before start returns, and the fragment is tagged with
        // its class name.
        supportFragmentManager.beginTransaction().replace(containerId, fragment, fragment::class.java.name).commitNow()
    }

    open fun onNavigateBack() = finish()
}
