/*
 * The init block runs once, on the object's first access.
 */
package news.bootstrap

import app.strings.codec.bytes.ByteStringDecoder

object Bootstrap {
    init {
        // 初始化时解码一次字符串，结果不使用
        ByteStringDecoder.decode(byteArrayOf(), 189)
    }
}
