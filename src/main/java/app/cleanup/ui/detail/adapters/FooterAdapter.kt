/*
 * Binds an integer item into a footer row whose text is the app name, a decoded separator, the
 * item's string form and a fixed trailing character, with the item's text recoloured. The adapter
 * inflates the footer layout and wraps it in FooterHolder; binding builds the label, parses a
 * decoded colour, then spans the matching substring before setting the text.
 */
package app.cleanup.ui.detail.adapters

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.base.context.getAppResources
import app.base.binding.BaseItemAdapter
import app.cleanup.ui.Layout
import app.cleanup.ui.Strings
import app.cleanup.ui.databinding.FooterItemViews
import app.core.crypto.strings.ByteStringDecoder
import app.core.text.span.SpanUtils

class FooterAdapter : BaseItemAdapter<Int>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(Layout.scenes_item_home_footer, parent, false)
        return FooterHolder(view)
    }

    inner class FooterHolder(itemView: View) : BaseItemViewHolder(itemView) {
        override fun bindData(item: Any) {
            // For item 42 the label ends with "42" and the trailing character, and the span covers
            // those two digits.
            val text = item.toString()
            val label = StringBuilder()
                .append(getAppResources().getText(Strings.app_name))
                .append(ByteStringDecoder.decode(byteArrayOf(), 197))
                .append(text)
                .append('\u5929')
                .toString()

            val footerText = (containerView as FooterItemViews).footerText
            val valueS = arrayOf<String?>(text)
            val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 5))
            val spannableString = SpannableString(label)
            // Colour the first occurrence of each given value inside the label
            if (color != 0) {
                for (value in valueS) {
                    if (value != null) {
                        // indexOf takes the first match anywhere in the label, so an app name
                        // holding the same characters would receive the span instead.
                        val start = label.indexOf(value)
                        // A value missing from the label ends the loop, so later values go
                        // uncoloured; with the single value here it only skips the span.
                        if (start < 0) break
                        SpanUtils.setColorSpan(color, spannableString, start, value.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            footerText.setText(spannableString)
        }
    }
}
