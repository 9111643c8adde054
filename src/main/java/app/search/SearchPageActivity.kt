/*
 * Search screen routed at /dazibao/page/searching. It sets a white window background and places
 * fragments into the containerId view supplied by BaseSearchActivity.
 */
package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.base6.BaseSearchActivity
import app.fragment.FragmentTransactionImpl
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/dazibao/page/searching")
class SearchPageActivity : BaseSearchActivity() {
	override fun applyWindowBackground(): Boolean {
		window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
		return super.applyWindowBackground()
	}

	fun showFragment(fragment: Fragment) {
		FragmentTransactionImpl(supportFragmentManager).apply {
			add(containerId, fragment, fragment::class.java.name)
			commit()
		}
	}

	override fun onNavigateBack() {
		// Back finishes the activity when there is no current fragment or the container already
		// shows it. Otherwise the current fragment is added again through showFragment.
		if (currentFragment == null || supportFragmentManager.findFragmentById(containerId) == currentFragment) {
			finish()
		} else {
			currentFragment?.run { showFragment(this) }
		}
	}
}
