/*
 * Gives RxJava 3's Observable the name Stream in this package.
 */
package reactive.lib.core.stream

typealias Stream<T> = io.reactivex.rxjava3.core.Observable<T>
