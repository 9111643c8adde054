package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.network.progress.ProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean

/** Downloads a test file for the speed test, reporting each read chunk to the progress listener. */
class NetworkDownloadManager(private val owner: LifecycleOwner) {
    var listener: ProgressListener? = null
    val itemState = AtomicBoolean(false)
    private var call: Call? = null

    fun download(url: String, progress: ProgressListener) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val c = OkHttpClient().newCall(Request.Builder().url(url).build())
                call = c
                c.execute().use { response ->
                    val body = response.body ?: return@use
                    val length = body.contentLength()
                    val buffer = ByteArray(8192)
                    var total = 0L
                    body.byteStream().use { input ->
                        while (itemState.get()) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            total += read
                            progress.update(read.toLong(), total, length)
                        }
                    }
                }
                progress.onClose()
            } catch (e: Exception) {
                // The failure report sets live data, which only the main thread may do.
                if (itemState.get()) withContext(Dispatchers.Main) { progress.onFailed(e) }
            }
        }
    }

    /** Stops the download and tells the listener it closed. */
    fun cancel() {
        if (itemState.compareAndSet(true, false)) {
            call?.cancel()
            listener?.onClose()
        }
    }

    /** Stops the download without telling anyone. */
    fun stop() {
        itemState.set(false)
        call?.cancel()
    }
}
