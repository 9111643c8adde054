package oOO00ooO.o0000o.oOo00O0

import android.view.View
import android.widget.ImageView
import app.image.loader.GlideProvider
import app.image.loader.ImageRequestBuilder

/** Image request entry (obfuscated names): the app's [GlideProvider] request, step by step. */
object oooOOooO {
    @JvmStatic
    fun oO0O0OOo(view: View): Request = Request(GlideProvider.with(view))

    class Request(private val builder: ImageRequestBuilder) {
        /** The file to load. */
        fun o0000o(path: String?): Request = apply { builder.load(path) }

        /** Decodes at this fraction of the full size. */
        fun OooOOOo(multiplier: Float): Request = apply { builder.sizeMultiplier(multiplier) }

        /** Applies the request's options. */
        fun oooOOooO(): Request = apply { builder.applyOptions() }

        fun oooO00O(view: ImageView) = builder.into(view)
    }
}
