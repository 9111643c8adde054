/*
 * Refreshes the clean fragment's main panel each time a new Span arrives. The span's end value
 * goes into the total view, and its start value goes into the size view. The action view is then
 * disabled or enabled depending on whether start is zero. Each label pairs a number with a unit,
 * both taken from EncodedStringHelperC.
 */
package app.clean.fragment.callbacks

import androidx.lifecycle.Observer
import app.lib.common.base.util.format.EncodedStringHelperC
import app.model.contact.Span
import app.support.strings.codec.bytes.ByteStringDecoder
import app.support.text.codec.StringBuilderDecoder
import com.vellafen.module.tx.TxCleanFragment
import oO0oo0o0.oooO00o0.oOo00O0

class CleanStatusObserver(private val fragment: TxCleanFragment) : Observer<Span> {
    override fun onChanged(span: Span) {
        val mainPanel = fragment.mainPanel
        val binding = mainPanel.binding
        val formatter = EncodedStringHelperC
        binding.totalView.text =
            "/" + formatter.formatNumber(span.end) + formatter.formatUnit(span.end)
        val binding2 = mainPanel.binding
        var binding3 = binding2.sizeView
        var sb = StringBuilderDecoder.textBuilder(byteArrayOf(), 244, binding3).append(
            ByteStringDecoder.decode(
                byteArrayOf(),
                167
            )
        )
        binding3.text = sb.append(formatter.formatNumber(span.start)).append(
            formatter.formatUnit(
                span.start
            )
        )
            .toString()
        // A zero start dims the action view and makes it unclickable. The early return skips the
        // enabling steps below.
        if (span.start == 0L) {
            val binding4 = mainPanel.binding
            binding4.actionView.text = ByteStringDecoder.decode(byteArrayOf(), 48)
            val binding5 = mainPanel.binding
            binding5.actionView.alpha = 0.5f
            val binding6 = mainPanel.binding
            binding6.actionView.isClickable = false
            return
        }
        val binding7 = mainPanel.binding
        val actionView = binding7.actionView
        var actionSb = StringBuilderDecoder.textBuilder(byteArrayOf(), 225, actionView).append(
            oOo00O0.ooOO0O0O(
                byteArrayOf(),
                186
            )
        )
        actionView.text = actionSb.append(formatter.formatNumber(span.start)).append(
            formatter.formatUnit(
                span.start
            )
        )
            .append(')').toString()
        val binding8 = mainPanel.binding
        // A nonzero update resets both opacity and clickability, because an earlier zero-start
        // update may have changed them and the view keeps them.
        binding8.actionView.alpha = 1.0f
        val binding9 = mainPanel.binding
        StringBuilderDecoder.applyClickable(byteArrayOf(), 14, binding9.actionView, true)
    }
}
