package app.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's entry to Glide: requests that load into [ImageRequestBuilder]s. */
object GlideProvider {
    @JvmStatic
    fun with(context: Context) = Requests(Glide.with(context))

    class Requests(private val manager: RequestManager) {
        fun load(model: Any?): ImageRequestBuilder<Drawable> = ImageRequestBuilder(manager.load(model))
    }
}
