package app.flow.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.ads.config.remote.response.ad.SettingsConfig
import app.event.callback.Callback2
import app.flow.router.RouteRequest
import app.model2.AppModel
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import core.common.kit.app.base.util.ComponentHolder
import core.feature.host.page.config.PageKeys
import core.module.feature.page.game.push.viewmodel.GamePushViewModel
import core.module.feature.page.game.push.viewmodel.GamePushViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaqueAdFactoryTest {

    @Test
    fun plaqueStepsWithoutAdsRunThroughWithNoClicksAndEndTheFlow() {
        val entry = SettingsConfig.ConfigEntry()
        var flowDone = 0
        val page = PlaqueAdFactory(RouteRequest(entry, "home")).newFragment(entry, Callback2 { flowDone++ })
        assertTrue(page is AdPFragment)

        // The page goes to the transparent host the way ShareIntentBuilder hands it over; its keys are hidden here.
        ComponentHolder.getInstance().put(PageKeys.KEY_FRAGMENT, page)
        val host = Robolectric.buildActivity(AppModel::class.java,
            Intent(RuntimeEnvironment.getApplication(), AppModel::class.java).putExtra("", "plaque-1")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val vm = ViewModelProvider(host, GamePushViewModelFactory()).get(GamePushViewModel::class.java)
        assertEquals(4, vm.step.value)
        assertEquals(0, (page as AdPFragment).clickCount.get())
        assertEquals(1, flowDone)
        assertTrue(host.isFinishing)
    }

    @Test
    fun aFlowPathCarriedThroughAParcelledBundleStillNamesItsSteps() {
        val path = FlowPath("home", "unlock", listOf("video"))
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putSerializable("flow", path) })
        parcel.setDataPosition(0)
        val back = parcel.readBundle(javaClass.classLoader)!!.getSerializable("flow") as FlowPath
        parcel.recycle()

        assertEquals(path.flowKey, back.flowKey)
        assertTrue(back.containsStep(1))
    }
}
