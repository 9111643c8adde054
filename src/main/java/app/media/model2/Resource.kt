package app.media.model2

import android.text.TextUtils

/**
 * 资源实体类
 */
class Resource(
    var name: String = "",
    var title: String = "",
    var kind: Int = 0,
    var path: String = "",
    var description: String = ""
) {

    val hasDescriptionMarker: Boolean
        get() = description.contains(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 235)
        )


    override fun equals(other: Any?): Boolean {
        return other != null && other is Resource && TextUtils.equals(other.name, name)
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 161)).append(name)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 112)).append(title)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 66)).append(kind)
            .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 241)).append(path)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 218)).append(description)
        return oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(byteArrayOf(), 76, builder)
    }


}
