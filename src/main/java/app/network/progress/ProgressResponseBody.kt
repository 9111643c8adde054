package app.network.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val progressListener: ProgressListener
) : ResponseBody() {

    var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            val source = responseBody.source()
            bufferedSource = ProgressSource(
                this, source, source
            ).buffer()
        }
        return bufferedSource as BufferedSource
    }
}
