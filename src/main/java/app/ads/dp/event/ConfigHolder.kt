/*
 * Has no members, and its only effect is the class-load initializer below.
 */
package app.ads.dp.event

import app.util.text.codec.cipher.TextCipher

object ConfigHolder {
    init {
        // 类加载时解码，结果未被使用
        TextCipher.decode(byteArrayOf(), 84)
    }
}
