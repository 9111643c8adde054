package app.battery.scenes.popup

import app.data.dao.AppItem
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.scene.registry.SceneModule
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay

/**
 * The installed-app scene: [prepare] takes the package name of an app just installed and finds its APK file
 * ([PopupItemMatcher]); the scene's step deletes that file ([copyPendingResult]) and shows the size freed.
 */
class DelayedFragmentProvider : SceneModule() {

    val selectedItem = AtomicReference<AppItem?>()

    override fun createScene(): TextItem = TextItem(10, "", "", "", "", "", "", "", "").apply {
        position = 22
        value = ""
    }

    override fun getSettings(): ChannelGroup = ChannelGroup("", "", listOf(NamedAction("") {
        copyPendingResult()
        delay(700)
        true
    }))

    override suspend fun prepare(input: Any?): Boolean {
        val packageName = input as? String ?: return false
        return PopupItemMatcher(this, packageName)(null)
    }

    /** The scene's texts, set by its steps. */
    fun panel() = this

    fun statusView() = this

    fun setStatus(text: CharSequence) {
        getScene().description = text
    }

    fun setMessage(text: CharSequence) {
        getScene().subtitle = text
    }

    fun showResult(text: CharSequence) {
        getScene().subtitle = text
    }
}
