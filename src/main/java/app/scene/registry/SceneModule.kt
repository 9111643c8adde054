package app.scene.registry

import androidx.fragment.app.Fragment
import app.media.model.AttachCallback
import app.data.dao.ChannelGroup
import app.data.dao.TextItem
import app.ui.scenes.ScenesFragment
import app.ads.errors.NewsTypes

abstract class SceneModule {

    protected open fun findFragment(check: AttachCallback<Fragment, Boolean>): Fragment? {
        return ScenesFragment.findFragment(check)
    }

    abstract fun createScene(): TextItem

    open val priority: Int get() = 0

    open val iconResId: Int get() = NewsTypes.news_icon_scenes_power_reminder_w

    open val settings: ChannelGroup?
        get() = null

    open fun isAvailable(input: Any?): Boolean = true

    open suspend fun prepare(input: Any? = null): Boolean {
        return false
    }

    private var cachedScene: TextItem? = null

    val scene: TextItem get() {
        return cachedScene ?: createScene().also { cachedScene = it }
    }
}
