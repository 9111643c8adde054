package app.battery.scenes.popup

import androidx.fragment.app.Fragment
import app.media.model.AttachCallback
import app.crash.ProcessUtils
import app.ads.errors.NewsTypes
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.scene.registry.SceneModule
import app.scene.finger.SceneFragment
import app.text.codec.bytes.plain.TextDecoder
import strings.decode.StringDecoder
import kotlinx.coroutines.delay

/**
 * Scene module whose fragment reports the selected tab type back into [type].
 */
class FragmentActionProvider : SceneModule() {

    var type = 1

    override fun findFragment(callback: AttachCallback<Fragment, Boolean>): Fragment {
        return SceneFragment.newInstance { fragment, refresh, tabType ->
            type = tabType
            callback.onAttached(fragment, refresh)
        }
    }

    override fun createScene(): TextItem {
        return TextItem(
            5,
            StringDecoder.decode(byteArrayOf(), 223),
            TextDecoder.decode(byteArrayOf(), 219),
            "",
            StringDecoder.decode(byteArrayOf(), 27),
            StringDecoder.decode(byteArrayOf(), 162),
            StringDecoder.decode(byteArrayOf(), 36),
            StringDecoder.decode(byteArrayOf(), 178),
            TextDecoder.decode(byteArrayOf(), 157)
        ).apply {
            position = 17
            value = ""
        }
    }

    override fun getSettings(): ChannelGroup {

        val items = mutableListOf<NamedAction>()
        if (type == 2) {
            items.addAll(buildItems())
        } else {
            items.addAll(buildItems())
        }

        return ChannelGroup(
            key = StringDecoder.decode(byteArrayOf(), 113),
            name = "",
            items = items
        )
    }

    fun buildItems(): List<NamedAction> {
        return mutableListOf<NamedAction>().apply {
            add(NamedAction(StringDecoder.decode(byteArrayOf(), 235)) {
                ProcessUtils.killBackgroundApps()
                delay(700L)
                true
            })

            add(NamedAction(StringDecoder.decode(byteArrayOf(), 4)) {
                delay(700L)
                true
            })
        }
    }

    override fun getIconResId(): Int {
        return NewsTypes.news_tp__pop_danliangxj
    }
}
