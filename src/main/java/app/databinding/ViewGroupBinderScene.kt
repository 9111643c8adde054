/*
 * Inflates the guide's tap hint and keeps its root view and its guide image.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.R

/** The views of the guide's tap hint (layout dazibao_guide_item). */
class ViewGroupBinderScene private constructor(val mediaItem: View, val guideImage: ImageView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewGroupBinderScene {
            // With no parent, the root is left unattached and its XML layout params are not
            // applied.
            val root = inflater.inflate(R.layout.dazibao_guide_item, null, false)
            return ViewGroupBinderScene(root, root.findViewById(R.id.guide_image))
        }
    }
}
