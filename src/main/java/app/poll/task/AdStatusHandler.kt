package app.poll.task

import android.view.View
import app.media.model.ResultCallback2
import app.poll.media.databinding.MediaItemBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusHandler<T>(
    private val owner: StatusOwner,
    private val continuation: Continuation<Boolean>
) : ResultCallback2<Any?> {

    override fun accept(data: Any?) {
        val status = data as AdStatus? ?: return

        // Matched by AdStatus ordinal
        when (status.ordinal) {
            6, 7 -> {
                continuation.resume(true)
            }
            3 -> (owner.outer.binding() as MediaItemBinding).root.apply { visibility = View.GONE }
            else -> Unit
        }
    }
}
