/*
 * Bundles a label, an anchor View and two ordered View lists, and compares them field by field.
 */
package app.ui.tabs.model

import android.view.View
import app.core.text.codec.strings.StringDecoder
import runtime.text.TextDecoder

class ViewSet(
    @JvmField val label: String,
    @JvmField val anchor: View,
    @JvmField val topViews: List<View>,
    @JvmField val bottomViews: List<View>

) {
    /**
     * The anchor compares with View.equals, which is identity unless a subclass overrides it; the
     * lists compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        return other is ViewSet &&
                label == other.label &&
                anchor == other.anchor &&
                topViews == other.topViews &&
                bottomViews == other.bottomViews
    }

    override fun hashCode(): Int {
        // Folds the four hashes with multiplier 31 in the same field order that equals checks, so
        // equal sets hash equally.
        return ((label.hashCode() * 31 + anchor.hashCode()) * 31 + topViews.hashCode()) * 31 + bottomViews.hashCode()
    }

    override fun toString(): String = TextDecoder.decode(byteArrayOf(), 117) + label +
            TextDecoder.decode(byteArrayOf(), 11) + anchor +
            StringDecoder.decode(byteArrayOf(), 84) + topViews +
            StringDecoder.decode(byteArrayOf(), 134) + bottomViews + ")"

}
