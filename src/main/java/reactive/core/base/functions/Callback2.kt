package reactive.core.base.functions

/** The name some files give to the consumer of values. */
typealias Callback2<T> = oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo<T>
