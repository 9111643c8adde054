package app.ads.errors

import app.coroutine.work.ConfigStore as LogUtil

class ErrorConsumer<T>(
    val adHost: AdHost
) : oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo<Throwable> {
    override fun accept(throwable: Throwable) {
        // the log message is XOR-chained and decoded in place
        val bytes = byteArrayOf()
        for (i in 24 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (208 xor bytes[0].toInt()).toByte()
        LogUtil.logError(throwable, String(bytes, Charsets.UTF_8))
        adHost.reportError(true, throwable)
        adHost.controller.play()
    }
}
