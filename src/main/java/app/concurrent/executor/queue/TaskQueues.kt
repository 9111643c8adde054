/*
 * Holds one shared oO000O0O_2 queue, made when TaskQueues is first used.
 */
package app.concurrent.executor.queue

import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oO000O0O_2

object TaskQueues {
    val taskQueue = oO000O0O_2()
}
