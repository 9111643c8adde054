/*
 * Deserializes a JSON string into a TimedValue using the app's shared Gson instance and the stored
 * target type, and logs each outcome. When DateUtils.isDifferentDay reports true for the loaded
 * timestamp, refresh() is called on the value before it is returned. The json property appears
 * only in the empty-input log message, while apply parses its own argument.
 */
package app.ui.util.model

import app.core.di.AppComponentHolder as AppRegistry
import app.core.log.LogUtil
import app.runtime.text.codec.bytes.ByteStringDecoder
import app.animation.transition.DateUtils
import guard.text.StringDecoder
import java.lang.reflect.Type

/**
 * JSON字符串转换工具
 */
class JsonParser2<T, R>(@JvmField val json: String, @JvmField val targetType: Type) {
    /**
     * Returns null for null or empty input and when parsing fails. Exceptions are logged, not
     * rethrown, so a bean that was already parsed is still returned if a later step throws.
     */
    fun apply(jsonStr: String?): TimedValue? {
        var resultBean: TimedValue? = null
        try {
            if (jsonStr == null || jsonStr.isEmpty()) {
                LogUtil.tag(StringDecoder.decode(byteArrayOf(), 47))
                    .error(ByteStringDecoder.decode(byteArrayOf(), 23) + json + ByteStringDecoder.decode(byteArrayOf(), 255))
                return null
            }
            val gson = AppRegistry.baseAppComponent.gson()
            //使用Gson，将json字符串转换为对应的Java Bean对象
            resultBean = gson.fromJson<Any?>(jsonStr, targetType) as TimedValue?
            if (DateUtils.isDifferentDay(resultBean?.timeMillis) && resultBean != null) {
                resultBean.refresh()
            }
            LogUtil.tag(StringDecoder.decode(byteArrayOf(), 47))
                .debug(StringDecoder.decode(byteArrayOf(), 194) +
                        (if (resultBean != null) resultBean.javaClass.simpleName else ByteStringDecoder.decode(byteArrayOf(), 156)) +
                        ByteStringDecoder.decode(byteArrayOf(), 237) + resultBean?.timeMillis)
            LogUtil.tag(StringDecoder.decode(byteArrayOf(), 47))
                .info(ByteStringDecoder.decode(byteArrayOf(), 109) + resultBean?.toString())
        } catch (e: Exception) {
            LogUtil.tag(StringDecoder.decode(byteArrayOf(), 47))
                .error(ByteStringDecoder.decode(byteArrayOf(), 35) + e.message)
        }
        return resultBean
    }
}
