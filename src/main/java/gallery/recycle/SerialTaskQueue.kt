package gallery.recycle

import app.support.text.StringDecoder
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class SerialTaskQueue {

    private var queue: Queue<RecycleJob>? = LinkedBlockingDeque()
    private var idle = true

    fun enqueue(rj: RecycleJob) {
        // 空闲时在当前线程依次执行队列中的全部任务，否则只入队
        if (queue?.isEmpty() == true && idle) {
            queue?.offer(rj)

            idle = false

            try {
                var t = queue?.poll()
                while (t != null) {
                    t.doJob()
                    t = queue?.poll()
                }
            } finally {
                idle = true
            }
        } else {
            queue?.offer(rj)
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 109)
        }
    }
}
