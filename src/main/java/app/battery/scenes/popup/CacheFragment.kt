package app.battery.scenes.popup

import androidx.fragment.app.Fragment
import app.data.dao.AppItem
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.media.model.AttachCallback
import app.scene.registry.SceneModule
import app.scenes.preapk.fragment.PreApkScenesFragment
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay

/**
 * The install-package scene: APK files left on storage ([UnusedAppChecker] finds them); its page,
 * [PreApkScenesFragment], shows the first four, and its step deletes them.
 */
class CacheFragment : SceneModule() {

    val entriesHolder = AtomicReference<List<AppItem>?>()

    val entries: List<AppItem>? get() = entriesHolder.get()

    override fun findFragment(check: AttachCallback<Fragment, Boolean>): Fragment =
        PreApkScenesFragment().also { it.fragmentCallback = check }

    override fun createScene(): TextItem = TextItem(9, "", "", "", "", "", "", "", "").apply {
        position = 20
        value = ""
    }

    override fun getSettings(): ChannelGroup = ChannelGroup("", "", listOf(NamedAction("") {
        entries?.forEach { File(it.summary).delete() }
        entriesHolder.set(null)
        delay(700)
        true
    }))

    override suspend fun prepare(input: Any?): Boolean = try {
        UnusedAppChecker(this)()
    } catch (e: Exception) {
        false
    }

    /** Shows [text] (the count of packages found) as the scene's description. */
    fun showText(text: CharSequence) {
        getScene().description = text
    }
}
