/*
 * Starts or resumes a download for a fixed URL and title, depending on the id string it is called
 * with. An empty id builds a new DownloadManager request saved under the public Downloads folder.
 * It then records the title against the returned id, logs it and launches DownloadBlock on the
 * main dispatcher. A positive numeric id instead looks up a key through RequestParams and starts
 * that download, and any other id only logs a warning.
 */
package app.download.action

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.data.storage.base.download.record.DownloadRecords
import app.strings.codec.base.core.StringCipher
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.codec.StringDecoder

/**
 * Holds the URL and title for one download and runs as a one-argument function that takes the id
 * string.
 */
internal class UrlDownloadAction(
    @JvmField val url: String,
    @JvmField val title: String,
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(pid: String) {
        if (pid.isEmpty()) {
            val logger = RequestParams
            // 取 url 中最后一个 '/' 之后、第一个 '?' 之前的部分作为文件名
            val urlTail = if (url.isEmpty()) {
                ""
            } else {
                // Scans the URL once: slash tracks the latest '/' seen, and the loop stops at the
                // first '?', so slashes inside the query are ignored.
                var slash = -1
                var query = -1
                for (index in url.indices) {
                    val c = url[index]
                    if (c == '/') {
                        slash = index
                    } else if (c == '?') {
                        query = index
                        break
                    }
                }
                if (query != -1) url.substring(slash + 1, query) else url.substring(slash + 1)
            }
            val dir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Creates the Downloads folder if it is missing before a destination inside it is set.
            if (!dir.exists()) dir.mkdirs()
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE)
            // The visible title wraps the given title between a decoded prefix and a closing
            // bracket.
            request.setTitle(StringDecoder.decode(byteArrayOf(), 59) +
                    title + "]")
            request.setDescription(StringCipher.decode(byteArrayOf(), 23))
            // The saved file takes the name cut from the URL above.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, urlTail)

            // 获取DownloadManager 实例
            val manager = logger.downloadManager()
            // enqueue returns the id that DownloadManager assigns, and it is recorded as text
            // against the title.
            val id: Long = manager.enqueue(request) // 将下载请求放入队列
            DownloadRecords.record(title, id.toString())
            logger.logger()
                .logEvent(StringCipher.decode(byteArrayOf(), 91) +
                        title + StringCipher.decode(byteArrayOf(), 174) +
                        this.url + StringDecoder.decode(byteArrayOf(), 184) +
                        id)
            GlobalScope.launch(Dispatchers.Main, block = DownloadBlock(null))
        } else {
            // A non-numeric pid becomes 0, so it falls to the warning branch just like zero or
            // negative ids.
            val i = pid.toLongOrNull() ?: 0L
            if (i > 0) {
                val logger = RequestParams
                val info = logger.downloadKey(i)
                logger.logger()
                    .log(StringCipher.decode(byteArrayOf(), 180) +
                            info + StringCipher.decode(byteArrayOf(), 109) +
                            title + StringDecoder.decode(byteArrayOf(), 79) +
                            url + StringCipher.decode(byteArrayOf(), 126) + pid)
                logger.startDownload(info)
            } else {
                RequestParams.logger()
                    .logWarning(StringCipher.decode(byteArrayOf(), 66) +
                            title + StringCipher.decode(byteArrayOf(), 170) +
                            url + StringDecoder.decode(byteArrayOf(), 63) + pid)
            }
        }
    }
}
