/*
 * Reports the default locale's language code, read again on each call.
 */
package app.lang.core.helper

import java.util.Locale

object AndLangHelper {
    class Lang(val code: String)

    fun current() = Lang(Locale.getDefault().language)
}
