package common.text

import java.nio.charset.Charset

/** The charset the app's hidden strings are read in. */
object AppCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
