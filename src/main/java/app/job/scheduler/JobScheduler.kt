package app.job.scheduler

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.concurrent.executor.WeakHandler
import java.util.PriorityQueue
import strings.codec.StringDecoder
import support.logging.LogUtil
import support.text.codec.ByteStringDecoder
import support.util.delegates.Closeables

/**
 * A job scheduler schedules jobs. Delayed scheduling is dispatched on the main
 * thread. Each job may call [schedule] to trigger next scheduling task. Each job
 * has a name and a priority. The larger the number, the higher the priority.
 * A job whose state is 1 is waiting to run; its state is changed to 2 when it
 * is run. Job serial numbers are allocated in sequence. We can use a job serial
 * number to cancel a job.
 */
object JobScheduler : Handler.Callback {

    @JvmField
    val TAG: String = decodeXorChain(byteArrayOf(), 154)

    /**
     * The scheduler logger.
     */
    private val logger: LogUtil.Logger = LogUtil.create(decodeXorChain(byteArrayOf(), 32))

    /**
     * The pending jobs, highest priority first.
     */
    val queue: PriorityQueue<Job> by Closeables.create {
        PriorityQueue(5, JobComparator)
    }

    /**
     * The job dispatch handler.
     */
    val handler: Handler by Closeables.create {
        WeakHandler(this, Looper.getMainLooper())
    }

    /**
     * Counts attempts to schedule a job that is not waiting to run. Past the
     * limit the job is cancelled.
     */
    private var depth = 0

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            logger.log("${decodeXorChain(byteArrayOf(), 23)}${msg.obj}")
            schedule(msg.obj as Job, true)
        }
        return true
    }

    /**
     * Schedules a job. A job that is not waiting to run only counts toward the
     * repetitive scheduling limit; past the limit it is cancelled.
     */
    fun schedule(job: Job, immediate: Boolean) {
        if (job.state != 1) { // Not waiting.
            if (depth <= 3) {
                depth++
            } else {
                logger.log(ByteStringDecoder.decode(byteArrayOf(), 234))
                cancel(job.serial)
            }
            logger.log("${decodeXorChain(byteArrayOf(), 54)} $job${StringDecoder.decode(byteArrayOf(), 87)}$depth")
            return
        }

        // Reset the depth.
        depth = 0

        // Calculate the delay.
        val delay = if (!immediate && job.priority == 1) 150L else 0L

        // Log the scheduled job and delay.
        logger.log("${decodeXorChain(byteArrayOf(), 74)},$job${decodeXorChain(byteArrayOf(), 109)}$delay")

        if (delay == 0L) {
            // Check whether a pending job has a higher priority.
            val iterator = queue.iterator()
            var higherPriority = false

            while (iterator.hasNext()) {
                val job2 = iterator.next()
                if (job2.priority > job.priority) {
                    higherPriority = true
                    break
                }
            }

            // A job with a higher priority is pending, so this one waits.
            if (higherPriority) {
                logger.log("${decodeXorChain(byteArrayOf(), 74)} ${job.name} ${decodeXorChain(byteArrayOf(), 65)}")
                return
            }

            // Check the job state again.
            logger.log(StringDecoder.decode(byteArrayOf(), 25) + job.state +
                    StringDecoder.decode(byteArrayOf(), 76) + job)

            if (job.state == 1) {
                logger.warn("$job${StringDecoder.decode(byteArrayOf(), 151)}")
                job.state = 2 // RUNNING
                job.task.run()
            }
        } else {
            val message: Message = handler.obtainMessage(1)
            message.obj = job
            handler.sendMessageDelayed(message, delay)
        }
    }

    /**
     * Enqueues a job and schedules the highest priority pending job.
     */
    fun enqueue(job: Job) {
        // Log the job enqueue.
        logger.log("${decodeXorChain(byteArrayOf(), 118)}$job")

        // a) Add a job to the queue in a thread-safe manner.
        synchronized(this) {
            queue.add(job)
        }

        // b) Process the next highest priority job.
        val job2 = queue.peek()
        if (job2 != null) {
            schedule(job2, false)
        }
    }

    /**
     * Cancels the job with the given serial number and schedules the next
     * pending job.
     */
    fun cancel(serial: Int) {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val job = iterator.next()
            if (job.serial == serial) {
                logger.log("${decodeXorChain(byteArrayOf(), 70)}$job")
                iterator.remove()
                break
            }
        }

        // a) Log the serial.
        logger.log("${decodeXorChain(byteArrayOf(), 155)} $serial")

        // b) Process the next highest priority job.
        val job = queue.peek()
        if (job != null) {
            schedule(job, false)
        }
    }

    /**
     * Restores a string stored as a chained XOR byte sequence.
     */
    private fun decodeXorChain(bytes: ByteArray, key: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
