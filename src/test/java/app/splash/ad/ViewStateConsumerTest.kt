package app.splash.ad

import android.graphics.drawable.ColorDrawable
import android.view.View
import app.ad.core.loader2.base.result.AdResult
import app.open.splash.databinding.SecondTabFragment
import app.splash.SplashActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewStateConsumerTest {

    @Test
    fun splashAdPageHearsShownAndRewardStates() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val page = SplashAdFragment()
        val codes = mutableListOf<Int>()
        page.btnInterfaceObserver.value.observe(splash.supportFragmentManager, "ad", page).subscribe { codes.add(it) }
        splash.supportFragmentManager.executePendingTransactions()
        val binding = page.page as SecondTabFragment
        assertEquals(View.GONE, binding.tabIcon.visibility)

        ViewStateConsumer<AdResult<*>>(page).accept(AdResult(null, AdStatus.SHOW_SUCCESS, "splash"))
        assertEquals(-0x1, (binding.tabView.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, binding.tabIcon.visibility)

        ViewStateConsumer<AdResult<*>>(page).accept(AdResult(null, AdStatus.REWARD, "splash"))
        assertTrue(-1 in codes)
    }
}
