package ads.base.log

import framework.core.runtime.support.log.AppLog
import java.util.concurrent.locks.ReentrantReadWriteLock

object VLog {
    @JvmStatic
    fun scoped(scope: String) = AppLog.tag(scope)

    /** The xlog appender's lock: a log dump holds its write lock while it copies the files. */
    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    /** Run after a log dump. */
    @JvmField
    var sharedPrefsDirtyNotifier: Runnable? = null
}
