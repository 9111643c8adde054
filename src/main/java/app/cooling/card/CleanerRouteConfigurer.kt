/*
 * Singleton ARouter postcard callback that adds one integer extra, value 4, under a decoded key.
 */
package app.cooling.card

import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import kotlin.jvm.internal.Lambda

internal object CleanerRouteConfigurer : Lambda<Unit>(1), (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 210), 4)
    }
}
