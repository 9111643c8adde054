/*
 * Counts bytes as they pass through read() and reports the size of each chunk, the running total
 * and the content length to the body's listener.
 */
package app.network.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
    val progressBody: ProgressResponseBody,
    val upstream: Source,
    source: Source
) : ForwardingSource(source) {
    /**
     * 总长度
     */
    var totalBytes: Long = 0

    /**
     * 已读取字节数
     */
    var bytesRead: Long = 0
    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesReadInternal = super.read(sink, byteCount)
        // read() returns the number of bytes read, or -1 if this source is exhausted.
        val fullLength = if (bytesReadInternal == -1L) 0L else bytesReadInternal
        val contentLength: Long = progressBody.responseBody.contentLength()
        totalBytes = contentLength
        bytesRead += fullLength
        progressBody.progressListener.update(fullLength, bytesRead, contentLength)
        return bytesReadInternal
    }
}
