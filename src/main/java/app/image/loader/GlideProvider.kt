package app.image.loader

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

/** Loads a local image file into an image view. */
object GlideProvider {
    @JvmStatic
    fun with(view: View): ImageRequestBuilder = ImageRequestBuilder()
}

class ImageRequestBuilder {
    private var path: String? = null

    fun asBitmap(): ImageRequestBuilder = this

    fun load(path: String?): ImageRequestBuilder = apply { this.path = path }

    fun into(view: ImageView) {
        view.setImageBitmap(path?.let { BitmapFactory.decodeFile(it) })
    }
}
