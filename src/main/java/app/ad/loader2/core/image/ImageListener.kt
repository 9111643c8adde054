package app.ad.loader2.core.image

import android.widget.ImageView

/**
 * Image callbacks, each taking an [ImageView], a model and four int arguments.
 */
interface ImageListener {

    fun onResourceReady(view: ImageView, model: Any, frameIndex: Int, repeatCount: Int, W: Int, H: Int): Boolean

    fun onLoadFailed(view: ImageView, model: Any, frameIndex: Int, repeatCount: Int, W: Int, H: Int): Boolean
}
