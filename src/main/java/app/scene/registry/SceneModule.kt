package app.scene.registry

import androidx.fragment.app.Fragment
import app.media.model.AttachCallback
import app.data.dao.ChannelGroup
import app.data.dao.TextItem
import app.scene.finger.SceneFragment
import app.ads.errors.NewsTypes

abstract class SceneModule {

    open fun findFragment(check: AttachCallback<Fragment, Boolean>): Fragment? {
        return SceneFragment.newInstance { fragment, shown, _ -> check.onAttached(fragment, shown) }
    }

    abstract fun createScene(): TextItem

    open fun getPriority(): Int = 0

    open fun getIconResId(): Int = NewsTypes.news_icon_scenes_power_reminder_w

    open fun getSettings(): ChannelGroup? = null

    open fun isAvailable(input: Any?): Boolean = true

    open suspend fun prepare(input: Any? = null): Boolean {
        return false
    }

    private var cachedScene: TextItem? = null

    fun getScene(): TextItem {
        return cachedScene ?: createScene().also { cachedScene = it }
    }
}
