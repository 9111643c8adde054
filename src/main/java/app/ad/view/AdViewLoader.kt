/*
 * Builds an ad view for a placement: the subclass's createView supplies a model, a renderer draws
 * it, and the drawing is wrapped in a ScaleFrameLayout that is returned instead. The container
 * takes over the drawn view's padding and gets its size and mode from the model's column, row and
 * page values. Subclasses also supply getType and onLaidOut, and onLaidOut is called once the
 * container has been laid out.
 */
package app.ad.view

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.core.loader2.base.result.AdViewModel
import app.ui.banner.view.BannerRenderer
import app.ad.core.impl.cache.AdViewCache
import app.ad.callback.AdEventCallback
import app.ad.image.ScaleFrameLayout
import app.util.text.codec.ByteStringDecoder
import ext.banner.render.DefaultBannerRenderer
import ext.banner.render.GridBannerRenderer
import ext.strings.StringDecoder
import java.lang.ref.SoftReference
import oO0oo0o0.oo0o0oo0.ooOOO_2

abstract class AdViewLoader {
    /**
     * Held softly so the view can be reclaimed under memory pressure; loadView never assigns it.
     */
    var loadedView: SoftReference<View>? = null

    @Throws(Exception::class)
    fun loadView(
        placementId: String,
        viewCache: AdViewCache,
        renderer: BannerRenderer?,
        callback: AdEventCallback
    ): View {
        // With no context in the cache no view can be built, so the call throws instead of
        // rendering.
        val context = viewCache.context ?: throw Exception(StringDecoder.decode(byteArrayOf(), 199))
        // Null when the cache's activity is missing or is not a FragmentActivity; createView then
        // gets no lifecycle owner.
        val resetLifecycleState = viewCache.activity as? FragmentActivity
        val model = createView(context, placementId, resetLifecycleState, callback)
        // Page index 4 always uses the grid renderer and ignores the passed one; any other index
        // uses the passed renderer, or the default one when none is given.
        val viewGroup =
            if (model.pageIndex == 4) GridBannerRenderer()
            else renderer ?: DefaultBannerRenderer()

        val container = ScaleFrameLayout(context)
        // A freshly made container is normally not laid out yet, so the listener branch runs. The
        // listener removes itself first, so onLaidOut fires for the first layout only, and its
        // Boolean result is not used.
        if (container.isLaidOut && !container.isLayoutRequested) {
            onLaidOut()
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    view: View,
                    l: Int, t: Int, r: Int, b: Int,
                    oldL: Int, oldT: Int, oldR: Int, oldB: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    onLaidOut()
                }
            })
        }

        val childView = viewGroup.render(context, container, model)

        // Padding moves from the drawn view to the container, so the spacing sits outside the
        // child and the child fills the container's content area.
        val paddingStart = childView.paddingStart
        val paddingTop = childView.paddingTop
        val paddingEnd = childView.paddingEnd
        val paddingBottom = childView.paddingBottom
        container.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        childView.setPadding(0, 0, 0, 0)

        val columnCount = model.columnCount
        val rowIndex = model.rowIndex
        val pageIndex = model.pageIndex
        // For example, a model with columnCount 2, rowIndex 1 and pageIndex 4 gives contentWidth
        // 2, contentHeight 1 and layoutMode 4, and its view was drawn by the grid renderer.
        container.contentWidth = columnCount
        container.contentHeight = rowIndex
        container.layoutMode = pageIndex

        container.scale = 1f
        container.addView(childView)
        // Callers receive the wrapping container, not the drawn view.
        return container
    }

    abstract fun getType(): String
    abstract fun createView(
        context: Context,
        placementId: String,
        lifecycleOwner: ooOOO_2?,
        callback: AdEventCallback
    ): AdViewModel

    abstract fun onLaidOut(): Boolean

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 130)
        }
    }
}
