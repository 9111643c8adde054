package reactive.stream.core.async

/** The name the CPU feed loader gives RxJava 3's Observable (the same type as oooooOo0_2). */
typealias Single<T> = io.reactivex.rxjava3.core.Observable<T & Any>
