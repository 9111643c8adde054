package app.ads.dialog.presenter

import android.os.Bundle
import app.job.scheduler.Job
import app.job.scheduler.JobScheduler

class DelayedBundleTask(
    val bundle: Bundle,
    val callback: Runnable) : Runnable {
    override fun run() {
        // Each byte is XOR-chained with the one before it; the first one with a fixed key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (155 xor bytes[0].toInt()).toByte()
        val name = String(bytes, Charsets.UTF_8)

        val job = Job(name, 1)
        val serial = job.serial
        bundle.putInt(JobScheduler.TAG, serial)
        job.task = callback
        JobScheduler.enqueue(job)
    }
}
