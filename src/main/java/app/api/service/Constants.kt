/*
 * Sample compares and hashes by its integer code alone; its private latitude and longitude are
 * never written by its code and are ignored. The companion init makes one helper call when
 * Constants itself is initialized, which using Sample alone does not trigger.
 */
package app.api.service

class Constants {

    class Sample(
        var code: Int
    ) {
        // 纬度
        private var latitude: Double = 0.0

        // 经度
        private var longitude: Double = 0.0

        override fun toString(): String {
            return oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(
                byteArrayOf(),
                28,
                StringBuilder()
                    .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 131))
                    .append(code)
            )
        }

        // 只比较编码值
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sample) return false
            if (code != other.code) return false

            return true
        }

        /**
         * Because code is a var, changing it while a Sample is in a HashSet or is a HashMap key
         * makes that entry unreachable.
         */
        override fun hashCode(): Int {
            return code
        }

        fun log(sample: String) {
        }
    }

    companion object {
        // 类加载时初始化文本常量
        init {
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 136)
        }
    }


}
