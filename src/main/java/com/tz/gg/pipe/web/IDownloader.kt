/*
 * Declares a download service obtainable through ARouter as an IProvider, with DownloadKey as a
 * value key pairing a task id and a URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import core.util.format.codec.BuilderStringDecoder
import core.util.text.codec.bytes.ByteStringDecoder

/**
 *
 * 下载实现
 */
interface IDownloader:IProvider {
    fun download(url: String)

    class DownloadKey(val taskId: Int, val url: String) {
        // Equal only when both taskId and url match, consistent with hashCode.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownloadKey) return false
            return if (taskId == other.taskId && url == other.url) true else false
        }
        override fun hashCode(): Int {
            // Example: taskId 2 and a url hashing to 5 give 31 * 2 + 5 = 67.
            var result = taskId
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 0)).append(taskId)
                .append(ByteStringDecoder.decode(byteArrayOf(), 161)).append(url)
            return BuilderStringDecoder.appendAndToString(byteArrayOf(), 122, builder)
        }
    }
}
