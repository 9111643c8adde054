/*
 * Starts the DP SDK with debug enabled and app log setup turned off, and reports the outcome to
 * the shared DpInitListener. A call is refused with a warning once initAttempts reaches three or
 * more.
 */
package app.ads.dp.event

import android.content.Context
import app.ui.log.logW
import app.ui.tabs.TabsLog
import app.util.format.codec.BuilderDecoder
import app.util.text.codec.cipher.TextCipher
import support.value.MutableValue
import base.text.StringDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicInteger

/**
 * 全局 Dp SDK 初始化
 */
object DpSdkInitializer {
    /**
     * It is shared through JvmField, and init only reads it to decide whether to proceed. Nothing
     * in this object increments it.
     */
    @JvmField
    val initAttempts = AtomicInteger(0)
    @JvmField
    val initResult = MutableValue<Boolean>()

    init {
        // 类加载时解码，结果未被使用
        TextCipher.decode(byteArrayOf(), 173)
    }

    @JvmStatic
    fun init(context: Context) {

        // 尝试次数达到 3 次后不再初始化
        if (initAttempts.get() >= 3) {
            val tag = StringDecoder.decode(byteArrayOf(), 97)
            // The warning text ends with the current attempt count, for example 3 on the first
            // refused call.
            val builder = StringBuilder().append(TextCipher.decode(byteArrayOf(), 178)).append(initAttempts.get())
            TabsLog.logW(tag, BuilderDecoder.decode(byteArrayOf(), 155, builder))
            return
        }
        // The SDK receives the caller's context together with a config built freshly on each call
        // that gets past the attempt check.
        DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 62), DPSdkConfig.Builder().debug(true).needInitAppLog(false).initListener(DpInitListener.INSTANCE).build())
    }
}
