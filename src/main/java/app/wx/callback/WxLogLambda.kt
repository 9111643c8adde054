/*
 * Singleton callback that logs a fixed debug message when it receives a KvEntity, ignoring the
 * entity's contents.
 */
package app.wx.callback

import app.repo.kv.KvEntity
import codec.strings.StringDecoder
import com.mc.cpyr.wxsdk.WXManager

object WxLogLambda : (KvEntity) -> Unit {

    override fun invoke(kvEntity: KvEntity) {
        WXManager.logger.debug(StringDecoder.decode(byteArrayOf(),0x4e))
    }
}
