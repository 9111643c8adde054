/*
 * Provides a popup scene module that is always available and that builds its text item from
 * decoded strings, with one part drawn in a set colour. findFragment wraps the host callback so
 * that each result from the scene fragment is reported to the host as false.
 */
package app.battery.scenes.popup

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.ads.errors.NewsTypes
import app.data.dao.TextItem
import app.media.model.AttachCallback
import app.scene.registry.SceneModule
import app.scene.finger.SceneFragment
import app.scenes.support.callback.ResultCallback3
import app.util.decode.StringDecoder
import app.util.text.StringBuilderDecoder
import codec.strings.TextDecoder

class WifiDisconnectCard : SceneModule() {

    override fun findFragment(callback: AttachCallback<Fragment, Boolean>): Fragment =
        SceneFragment.newInstance(DismissCallback(callback))

    /**
     * Returns true for any context, null included.
     */
    override fun isAvailable(context: Any?): Boolean = true

    override fun getIconResId(): Int = NewsTypes.news_tp_pop_wifi_disconnect

    override fun createScene(): TextItem {
        return TextItem(
            0x2,
            StringDecoder.decode(byteArrayOf(), 0xba),
            StringDecoder.decode(byteArrayOf(), 0x65),
            "",
            TextDecoder.decode(byteArrayOf(), 0xf9),
            StringDecoder.decode(byteArrayOf(), 0x80),
            run {
                val prefix = StringDecoder.decode(byteArrayOf(), 0x7e)
                val highlight = StringDecoder.decode(byteArrayOf(), 0x7f)
                // The span starts at prefix.length and covers highlight.length characters, so with
                // a 5-character prefix and a 3-character highlight it colours offsets 5 to 7.
                // INCLUSIVE_EXCLUSIVE means text inserted at the span start takes the colour and
                // text inserted at its end does not.
                SpannableString(StringBuilderDecoder.join(prefix, highlight)).apply {
                    setSpan(
                        ForegroundColorSpan(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 0xf6))
                        ),
                        prefix.length,
                        prefix.length + highlight.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            },
            "",
            "",
        ).apply {
            // The position is set after construction because the TextItem constructor call shown
            // does not take it.
            position = 0x1a
        }
    }

    private class DismissCallback(
        private val callback: AttachCallback<Fragment, Boolean>
    ) : ResultCallback3<Fragment, Boolean, Int> {
        override fun onResult(fragment: Fragment, result: Boolean, code: Int) {
            // The result and code from the fragment are ignored, and false is always passed on.
            callback.onAttached(fragment, false)
        }
    }
}
