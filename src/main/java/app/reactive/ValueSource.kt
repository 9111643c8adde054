package app.reactive

/** A source that emits a value once it is made (the tabs' fragment holders). */
typealias ValueSource<T> = io.reactivex.rxjava3.core.Observable<T & Any>
