package async.core.base.source

/** A source that emits a value once it is made (the tabs' fragment holders). */
typealias FragmentHolder<T> = io.reactivex.rxjava3.core.Observable<T & Any>
