package app.job.scheduler

import java.util.Comparator

/**
 * Defines how to compare two jobs according to job priorities.
 */
internal object JobComparator : Comparator<Job> {

    override fun compare(job1: Job, job2: Job): Int {
        return job2.priority - job1.priority
    }
}
