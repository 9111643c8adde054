/*
 * Holds a soft reference to an ActivityHost and uses it to find an Activity or Context and to
 * place an ad view. The host's own activity is tried first, then the context of the host's parent
 * view group. setView swaps the parent's contents for the given view. Once the reference is
 * cleared, every lookup returns null and setView throws.
 */
package ad.report.log

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.ad.loader2.core.host.api.ActivityHost
import app.api.ad.view.AdContainer
import app.common.text.codec.impl.TextDecoder
import util.strings.StringDecoder
import java.lang.ref.SoftReference

class AdViewHolder: AdContainer {
    @JvmField
    var viewRef: SoftReference<ActivityHost>? = null

    companion object {
        init {
            // Decoder call made when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 140)
        }
    }

    override fun getActivity(): Activity? {
        // The host's activity is preferred; the parent's context is only consulted when that is
        // null.
        var ac = viewRef?.get()?.activity
        if (ac == null){
            val parent = viewRef?.get()?.parent
            val parentParent = parent?.context
            if (parentParent != null){
                // Only one ContextWrapper level is unwrapped
                if (parentParent is Activity){
                    ac = parentParent
                } else if (parentParent is ContextWrapper){
                    val base = parentParent.baseContext
                    if (base is Activity){
                        ac = base
                    }
                }
            }
        }
        return ac
    }

    /**
     * Unlike getActivity, the parent's context is returned as it is, even when it is not an
     * Activity.
     */
    fun getContext(): Context?{
        val con = viewRef?.get()
        var contextCon = con?.activity as Context?
        if (contextCon == null) contextCon = getViewRef()?.parent?.context
        return contextCon
    }

    fun getViewRef(): ActivityHost? {
        return viewRef?.get()
    }

    override fun setView(view: View?, tag: String?) {
        // A null view fails before the parent is touched, so the existing children stay in place.
        if (view == null) {
            throw Exception(TextDecoder.decode(byteArrayOf(), 69) + tag + "]")
        }
        val parentTemp = getViewRef()?.parent
        // Children are cleared first so the parent holds only the new view; a missing host or
        // parent falls through to the exception below.
        parentTemp?.let { viewGroup ->
            viewGroup.removeAllViews()
            viewGroup.addView(view)
        } ?: run {
            throw Exception(StringDecoder.decode(byteArrayOf(), 40) + tag + "]")
        }
    }
}
