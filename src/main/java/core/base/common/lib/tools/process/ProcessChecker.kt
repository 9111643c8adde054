package core.base.common.lib.tools.process

import framework.core.runtime.support.process.ProcessUtils

object ProcessChecker {
    @JvmStatic
    fun currentProcessName(): String = ProcessUtils.currentProcessName()

    /** A secondary process (name:suffix) runs no app-wide start-up work. */
    @JvmStatic
    fun isExcluded(processName: String): Boolean = processName.contains(':')
}
