/*
 * ViewBinder that loads the URL into an ImageView with Glide, using the default transition and a
 * light gray placeholder.
 */
package app.ads.errors

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.base.glide.GlideRequests
import app.base.glide.ImageTransitions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageLoadAction(var url: String) :
    ViewBinder() {
    /**
     * A null view is ignored, but a non-null view that is not an ImageView fails the cast. The
     * placeholder shows until the image arrives.
     */
    override fun bind(view: View) {

        (view as ImageView?)?.let {
            (Glide.with(it) as GlideRequests)
                .load(url)
                .transition(
                    DrawableTransitionOptions().transition(ImageTransitions.DEFAULT)
                )
                .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
                .into(it)
        }
    }
}
