/*
 * Lets code in this package call RxJava 3's Consumer Callback2.
 */
package network.api

typealias Callback2<T> = io.reactivex.rxjava3.functions.Consumer<T>
