package app.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** A Glide request the app configures step by step before it loads into a view. */
class ImageRequestBuilder<T>(private var request: RequestBuilder<T>) {
    fun override(width: Int, height: Int) = apply { request = request.override(width, height) }

    fun placeholder(resId: Int) = apply { request = request.placeholder(resId) }

    fun error(resId: Int) = apply { request = request.error(resId) }

    @Suppress("UNCHECKED_CAST")
    fun crossFade() = apply {
        request = (request as RequestBuilder<Drawable>).transition(DrawableTransitionOptions.withCrossFade()) as RequestBuilder<T>
    }

    /** On failure the same request runs once more. */
    fun retry() = apply { request = request.error(request.clone()) }

    fun preload() = request.preload()

    fun into(view: ImageView) = request.into(view)
}
