package runtime.jvm.functions

/** Makes the value that a lazy holder keeps. */
interface CacheCallback : () -> Any
