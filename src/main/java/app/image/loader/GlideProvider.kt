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
    private var multiplier = 1f

    fun asBitmap(): ImageRequestBuilder = this

    /** Decodes at this fraction of the full size. */
    fun sizeMultiplier(multiplier: Float): ImageRequestBuilder = apply { this.multiplier = multiplier }

    fun applyOptions(): Any = this

    fun load(path: String?): ImageRequestBuilder = apply { this.path = path }

    fun into(view: ImageView) {
        val options = BitmapFactory.Options().apply { inSampleSize = (1 / multiplier).toInt().coerceAtLeast(1) }
        view.setImageBitmap(path?.let { BitmapFactory.decodeFile(it, options) })
    }
}
