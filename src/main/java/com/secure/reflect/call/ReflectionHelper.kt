package com.secure.reflect.call

import java.nio.charset.StandardCharsets

/** Calls the no-argument method of [target] whose name is the given bytes (hidden; nothing is decoded here). */
object ReflectionHelper {
    @JvmStatic
    fun call(bytes: ByteArray, key: Int, target: Any): Any? =
        target.javaClass.getMethod(String(bytes, StandardCharsets.UTF_8)).invoke(target)
}
