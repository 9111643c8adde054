/*
 * Shows a routed fragment full-window: after injecting route arguments and tinting the status bar,
 * onCreate fetches a fragment from ARouter at a decoded path and fades it into the root content
 * view.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.ui.page.view.activity.BaseActivity
import com.lottery.res.R
import support.strings.StringCodec

@Route(path = "/lottery/main")
class  LotteryMainActivity : BaseActivity() {
    override fun initContentView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val color = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = color

        this.run {
            // A null navigation() result becomes a NullPointerException here, before the cast to
            // Fragment.
            val fg = ARouter.getInstance().build(StringCodec.decode(ByteArray(0), 200)).navigation()
                ?: throw NullPointerException(StringCodec.decode(ByteArray(0), 251))
            val fragment = fg as Fragment
            val mg = supportFragmentManager
            ft@ mg.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // android.R.id.content covers the whole window, and the simple class name tag
                // allows later findFragmentByTag lookups.
                replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
                commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
