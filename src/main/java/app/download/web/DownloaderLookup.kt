/*
 * Asks the router for a target at a decoded path and returns it as an IDownloader, or null if
 * nothing is found or the result is another type.
 */
package app.download.web

import app.router.core.base.launcher.RouterApi
import app.util.text.core.codec.ByteStringDecoder
import com.tz.gg.pipe.web.IDownloader

object DownloaderLookup : () -> IDownloader? {

    override fun invoke(): IDownloader? {
        return RouterApi.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 16)).navigation() as? IDownloader
    }
}
