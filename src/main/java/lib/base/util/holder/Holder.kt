package lib.base.util.holder

/** A source that emits a value once it is made (the tabs' fragment holders). */
typealias Holder<T> = io.reactivex.rxjava3.core.Observable<T & Any>
