package app.job.scheduler

import java.util.concurrent.atomic.AtomicInteger
import strings.codec.StringDecoder

/**
 * A basic unit of work.
 */
class Job(val name: String, val priority: Int) {

    companion object {
        private val nextSerial = AtomicInteger(1)
    }

    /**
     * The runnable task.
     */
    lateinit var task: Runnable

    /**
     * The state of the job: 1 means the job is waiting to run; 2 means the job
     * is running.
     */
    var state = 1

    /**
     * The serial number of this job. We can use the serial number to cancel a
     * job.
     */
    val serial: Int = nextSerial.getAndIncrement()

    override fun toString(): String {
        return StringBuilder().append('{').append(name).append(':').append(
            priority).append(StringDecoder.decode(byteArrayOf(), 153)).append(serial).append(':').append(
            hashCode()).append('}').toString()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is Job && name == other.name && priority ==
                other.priority
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + priority
    }
}
