/*
 * Looks up services by route path through Router: getService builds a navigation for the path and
 * casts the result to the caller's type. The object's initializer decodes a series of strings on
 * first use and keeps none of them.
 */
package app.navigation2

import app.router.core.base.launcher.Router
import app.strings.codec.base.core.StringCipher
import text.codec.StringDecoder

/**
 * 服务定位器
 */
object ServiceLocator {

    init {
        StringCipher.decode(byteArrayOf(), 97)
        StringDecoder.decode(byteArrayOf(), 251)
        StringCipher.decode(byteArrayOf(), 143)
        StringCipher.decode(byteArrayOf(), 133)
        StringCipher.decode(byteArrayOf(), 192)
        StringDecoder.decode(byteArrayOf(), 29)
        StringCipher.decode(byteArrayOf(), 134)
        StringDecoder.decode(byteArrayOf(), 78)
        StringCipher.decode(byteArrayOf(), 92)
        StringCipher.decode(byteArrayOf(), 41)
        StringCipher.decode(byteArrayOf(), 234)
        StringDecoder.decode(byteArrayOf(), 17)
        StringDecoder.decode(byteArrayOf(), 84)
        StringCipher.decode(byteArrayOf(), 93)
        StringCipher.decode(byteArrayOf(), 85)
        StringCipher.decode(byteArrayOf(), 162)
        StringCipher.decode(byteArrayOf(), 123)
    }

    /**
     * Because T is erased, as? makes no real type check here: null comes back only when navigation
     * returns null, and a mismatched type fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(path: String): T? {
        return Router.getInstance().build(path)
            .navigation() as? T
    }
}
