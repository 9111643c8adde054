package oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Single.await(), under its obfuscated name: the value of the single, got off the main thread. */
suspend fun <T : Any> io.reactivex.Single<T>.o0OOOoOo(): T = withContext(Dispatchers.IO) { blockingGet() }
