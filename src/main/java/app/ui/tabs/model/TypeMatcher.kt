/*
 * Maps key to an int code through classify, returning 1 or 2 for two decoded keys and 0 otherwise;
 * matches compares a given int with that code.
 */
package app.ui.tabs.model

import runtime.text.TextDecoder

class TypeMatcher (
    val key:String,
    val label: String,
) {
    var title:String = ""
    var subtitle:String = ""
    var hint:String = ""
    var note: String = ""
    var extra = ""
    fun classify() : Int {
        return if (TextDecoder.decode(byteArrayOf(), 108) == key) 1
        else if (TextDecoder.decode(byteArrayOf(), 245) == key) 2
        else 0
    }
    fun matches(other: Int) : Boolean {
        return classify() == other
    }
}
