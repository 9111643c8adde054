/*
 * Another name for RxJava's Consumer, whose accept may throw any exception.
 */
package shared.util.function.callback

typealias Callback2<T> = io.reactivex.rxjava3.functions.Consumer<T>
