package app.download.web

import android.webkit.DownloadListener
import app.base.lib.core.common.log.LogUtil
import app.util.text.core.codec.ByteStringDecoder
import com.tz.gg.pipe.web.IDownloader
import strings.codec.StringDecoder

class DownloadHandler : DownloadListener {

    @JvmField
    val downloaderLazy: Lazy<IDownloader?> = lazy(DownloaderLookup)

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        byteLen: Long
    ) {
        if (url.isNullOrEmpty()) {
            LogUtil.error(StringDecoder.decode(byteArrayOf(), 10))
            return
        }
        if (byteLen == 0L) {
            LogUtil.error(ByteStringDecoder.decode(byteArrayOf(), 133))
            return
        }
        if (downloaderLazy.value != null) {
            LogUtil.info(ByteStringDecoder.decode(byteArrayOf(), 161) + url + "]")
            downloaderLazy.value?.download(url)
        } else {
            LogUtil.error(StringDecoder.decode(byteArrayOf(), 156))
        }
    }
}
