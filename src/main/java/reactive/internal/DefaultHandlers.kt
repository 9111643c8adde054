package reactive.internal

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** The handlers a subscription gets when the caller has none of its own. */
object DefaultHandlers {
    @JvmField
    val ON_ERROR = Consumer<Throwable> { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }

    @JvmField
    val ON_COMPLETE = Action {}
}
