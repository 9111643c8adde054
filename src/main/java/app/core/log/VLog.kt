package app.core.log

import framework.core.runtime.support.log.AppLog
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The xlog appender's lock (a log dump holds its write lock), the hook run after a dump, and tagged loggers. */
object VLog {
    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    @JvmField
    var sharedPrefsDirtyNotifier: Runnable? = null

    @JvmStatic
    fun inject(tag: String) = AppLog.tag(tag)
}
