package app.base.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory

/** The request manager Glide's generated API would name so; the plain one here. */
typealias GlideRequests = com.bumptech.glide.RequestManager

object ImageTransitions {
    @JvmField
    val DEFAULT: TransitionFactory<Drawable> = DrawableCrossFadeFactory.Builder().build()
}
