/*
 * Base type for a tab. Subclasses supply its tag, type, icon and fragment factories, and selection
 * flags default to true. addToRegistry hands the tag to EventDispatcher through Invoker.
 */
package app.tabs.core

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import app.ads.config.remote.EventDispatcher

import app.util.invoke.bridge.Invoker

import common.text.StringDecoder

import lib.base.util.holder.Holder

abstract class BottomTab {
    abstract val tag: String
    open var tabTitle = ""
    abstract val type: Int
    /**
     * A nullable slot for this tab's fragment. Nothing in this class assigns it.
     */
    var fragment: Fragment? = null

    @get:DrawableRes
    abstract val iconResId: Int

    open val isSelectable: Boolean
        get() = true
    open val isReselectable: Boolean
        get() = true

    // 添加到注册表方法
    open fun addToRegistry() {
      val  s = tag
        // The argument map is built from the tag, and the tag is then stored again under a decoded
        // key before the dispatch call.
        val data = Invoker.createArgMap(byteArrayOf(), 69, s)
        data.put(StringDecoder.decode(byteArrayOf(), 154), s)
        val dispatcher = EventDispatcher
       Invoker.dispatch(byteArrayOf(), 190, dispatcher, data)
    }

    /**
     * May return null, unlike createFragmentHolder.
     */
    abstract fun createFragment(): Fragment?
    abstract fun createFragmentHolder(): Holder<Fragment>
}
