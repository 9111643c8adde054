/*
 * Postcard initializer that adds a single int extra, value 2, under a decoded key.
 */
package app.cooling.card

import app.util.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

/**
 * 导航跳转初始化器。
 */
object TaskPostcardInitializer : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(
            StringDecoder.decode(byteArrayOf(), 187),
            2
        )
    }
}
