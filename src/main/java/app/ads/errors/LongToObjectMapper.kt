/*
 * Rx Function that never reads its Long input and whose only effect besides returning an empty
 * Observable is referencing DefaultConfig.
 */
package app.ads.errors

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// 映射器：每个 Long 都映射为空的 Observable
object LongToObjectMapper : Function<Long, Any> {
    override fun apply(t: Long): Any {
        // 访问对象实例（触发其初始化）
        DefaultConfig
        return Observable.empty<Any>()
    }
}
