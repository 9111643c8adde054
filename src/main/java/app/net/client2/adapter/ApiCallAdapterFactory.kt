/*
 * Lets Retrofit service methods return ApiCall by wrapping each Call; when a scheduler is given,
 * the call is subscribed on it.
 */
package app.net.client2.adapter

import async.stream.core.call.ApiCall
import io.reactivex.rxjava3.core.Scheduler
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Lets service methods return [ApiCall]; runs on [scheduler] when one is given. */
class ApiCallAdapterFactory(private val scheduler: Scheduler?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null makes Retrofit ask the next factory; a raw ApiCall without a type
        // argument is not handled here.
        if (getRawType(returnType) != ApiCall::class.java || returnType !is ParameterizedType) return null
        // ApiCall<User> and ApiCall<? extends User> both give User as the body type.
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Any> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Any =
                ApiCall(call).let { if (scheduler == null) it else it.subscribeOn(scheduler) }
        }
    }
}
