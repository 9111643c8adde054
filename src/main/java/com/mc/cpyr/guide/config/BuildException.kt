/*
 * Unchecked exception whose localized message is a decoded prefix followed by the mutable detail
 * message field.
 */
package com.mc.cpyr.guide.config

import oO0oo0o0.oooO00o0.oOo00O0

class BuildException(mDetailMessage: String) : RuntimeException() {
    private val serialVersionUID = 6208777692136933357L
    var mDetailMessage: String = mDetailMessage

    override fun getLocalizedMessage(): String {
        return oOo00O0.ooOO0O0O(byteArrayOf(), 99) + mDetailMessage
    }
}
