package app.download.action

import android.widget.Toast
import app.base.core.common.arch.di.AppInjector
import kotlinx.coroutines.CoroutineScope
import net.qandroidxh.mffctsccl.R
import kotlin.coroutines.Continuation

/** Tells the user that the download was queued (runs on the main thread). */
internal class DownloadBlock(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = AppInjector.baseAppComponent.appContext()
        Toast.makeText(context, R.string.download_started, Toast.LENGTH_SHORT).show()
    }
}
