/*
 * Activity routed by ARouter at /phrase/main. On creation it tints the status bar and fills the
 * content view with a fragment obtained through ARouter navigation.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.R
import app.fragment.FragmentTransactionImpl
import app.navigation2.NavigationActivity
import app.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/phrase/main")
class PhraseMainActivity : NavigationActivity() {
	override fun onCreate() {
		ARouter.getInstance().inject(this)
		val color = ContextCompat.getColor(this, R.color.PhraseStatusBar)
		window.statusBarColor = color
		// A null navigation result throws NullPointerException, and a result that is not a
		// Fragment fails the cast.
		val fragment = (ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 81)).navigation()
			?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 180))) as Fragment
		FragmentTransactionImpl(supportFragmentManager).apply {
			// The fragment's tag is its class's simple name.
			add(android.R.id.content, fragment, fragment::class.java.simpleName)
			commit()
		}
	}
}
