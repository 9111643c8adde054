/*
 * Subscribes source with Kotlin callbacks wrapped in RxJava lambdas. An error with no handler goes
 * to RxJavaPlugins.onError inside an OnErrorNotImplementedException. A null onComplete ignores
 * completion.
 */
package oo0o0oo0.oOo00O0.oOo00O0.oOO00ooO;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The obfuscated name of RxKotlin's subscribeBy (a null callback takes its default). */
public final class oOo00O0 {
    private oOo00O0() {}

    public static <T> Disposable ooOooo0o(Observable<T> source, Function1<? super Throwable, Unit> onError,
            Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int defaults) {
        return source.subscribe(
                t -> onNext.invoke(t),
                e -> {
                    // RxJavaPlugins' error handler gets the error if one is set; otherwise RxJava
                    // hands it to the thread's uncaught-exception handler.
                    if (onError != null) onError.invoke(e);
                    else RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
                },
                () -> {
                    if (onComplete != null) onComplete.invoke();
                });
    }
}
