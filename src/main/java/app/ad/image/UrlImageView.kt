/*
 * Image view that loads imageUrl through ImageLoader during layout. setImageUrl stores a new URL,
 * clears the loaded flag and requests a layout. onLayout then starts at most one load per URL,
 * sized from the view's bounds.
 */
package app.ad.image

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import util.strings.StringDecoder
import app.ad.loader2.core.image.ImageLoader

class UrlImageView(context: Context): AppCompatImageView(context, null, 0) {
    @JvmField
    var imageUrl = ""
    @JvmField
    var loaded = AtomicBoolean(false)

    companion object {
        init {
            // Decoder call made when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 38)
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // compareAndSet flips the flag once, so later layouts for the same URL do not start
        // another load.
        if (imageUrl.isNotEmpty() && loaded.compareAndSet(false, true)){
            // Only when both sides are non-positive, a 360 by 640 dp default is converted to
            // pixels; e.g. density 3 gives 1080 by 1920.
            if (width <= 0 && height <= 0){
                val dfWidth = (360f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val dfHeight = (640f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageLoader.factory.getInstance().load(this, imageUrl, 0, dfWidth, dfHeight)
            }else{
                // Requests a square bound of the larger side; e.g. 300 by 200 asks for 300 by 300.
                val maxSize = max(width, height)
                ImageLoader.factory.getInstance().load(this, imageUrl, 0, maxSize, maxSize)
            }
        }
    }

    fun setImageUrl(url: String){
        // Setting the same URL again does nothing, so an already loaded image is not reloaded.
        if (url != imageUrl){
            imageUrl = url
            loaded.set(false)
            requestLayout()
        }
    }
}
