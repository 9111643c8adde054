/*
 * Runs twenty helper calls once, when the JVM first initializes Settings2, and holds no other
 * state. Each call passes an empty byte array and an integer to one of two helper functions. The
 * return values are dropped, so any lasting effect lives inside the helpers.
 */
package app.api.model2

class Settings2 {

    companion object {

        // 类加载时初始化文本常量
        init {
            // The calls run top to bottom in exactly this order before initialization of Settings2
            // completes. Moving, removing or adding a line changes which helper runs when, and
            // with which integer.
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 104)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 192)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 246)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 79)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 116)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 109)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 160)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 243)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 106)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 196)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 160)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 148)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 29)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 207)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 40)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 132)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 11)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 251)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 2)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 126)
        }

    }
}
