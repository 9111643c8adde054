package app.home.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.data.HomeRepository
import app.home.data.impl.HomeDataImpl
import app.main.startMainActivity
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneModuleTest {

    // The model is made here as the home page's factory (ViewModelFactory) makes it.
    @Test
    fun homeModelRegistersTheSceneCardsInOrderUntilTheFirstHiddenColour() {
        val activity = startMainActivity()
        val scenes = ScenesManager.getInstance()
        (scenes.getScenesMap() as MutableMap).clear()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SceneModule(HomeRepository(HomeDataImpl())) as T
        }

        // The third card (power saving) parses its highlight colour from a hidden string while building its landing state.
        assertThrows(StringIndexOutOfBoundsException::class.java) { ViewModelProvider(activity, factory).get(SceneModule::class.java) }
        assertEquals(listOf(21, 17), scenes.getScenesMap().keys.toList())
    }
}
