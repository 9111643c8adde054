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
import app.ui.scenes.ScenesFragment
import app.util.decode.StringDecoder
import app.util.text.StringBuilderDecoder
import codec.strings.TextDecoder

class WifiDisconnectCard : SceneModule() {

    override fun findFragment(callback: AttachCallback<Fragment, Boolean>): Fragment =
        ScenesFragment.newInstance(DismissCallback(callback))

    override fun isAvailable(context: Any?): Boolean = true

    override fun getIconResId(): Int = NewsTypes.news_tp_pop_wifi_disconnect

    override fun createScene(): TextItem {
        return TextItem(
            serialNumber = 0x2,
            title = StringDecoder.decode(byteArrayOf(), 0xba),
            message = StringDecoder.decode(byteArrayOf(), 0x65),
            "",
            time = TextDecoder.decode(byteArrayOf(), 0xf9),
            content = StringDecoder.decode(byteArrayOf(), 0x80),
            description = run {
                val prefix = StringDecoder.decode(byteArrayOf(), 0x7e)
                val highlight = StringDecoder.decode(byteArrayOf(), 0x7f)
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
            position = 0x1a
        }
    }

    private class DismissCallback(
        private val callback: AttachCallback<Fragment, Boolean>
    ) : AttachCallback<Fragment, Boolean> {
        override fun onResult(fragment: Fragment, result: Boolean) {
            callback.onResult(fragment, false)
        }
    }
}
