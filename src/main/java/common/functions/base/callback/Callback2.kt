/*
 * Another name for RxJava 3's Consumer, which accepts one value and may throw.
 */
package common.functions.base.callback

typealias Callback2<T> = io.reactivex.rxjava3.functions.Consumer<T>
