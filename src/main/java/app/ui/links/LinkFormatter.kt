/*
 * Wraps a text in a SpannableStringBuilder and turns the first occurrence of each of two decoded
 * phrases into an underlined, accent-colored clickable span. formatLinks decodes both phrases and
 * passes each one, with its shared LinkAction, to applyLinkSpan, which finds the phrase and
 * attaches the span. A tap clears the TextView's highlight and runs the action. The action logs an
 * event through EventDispatcher, then sends either a crash report or a crash email. A phrase
 * missing from the text is skipped without error.
 */
package app.ui.links

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.ads.config.remote.EventDispatcher
import app.core.platform.ui.common.injection.baseAppComponent
import app.core.platform.ui.common.viewmodel.base.BaseViewModel
import app.core.platform.ui.theme.colors.resolveColor
import app.security.strings.codec.impl.StringDecoder
import app.ui.main.crash.sendCrashEmail
import app.ui.main.crash.sendCrashReport
import support.lifecycle.MutableValue
import support.text.TextDecoder

/**
 * Puts clickable spans on two fixed phrases of a text.
 */
class LinkFormatter : BaseViewModel() {
    val primaryText: MutableValue<CharSequence> = MutableValue()
    val secondaryText: MutableValue<CharSequence> = MutableValue()
    
    /**
     * Formats text with clickable link spans.
     * @param text The text to format
     * @return SpannableStringBuilder with clickable spans applied
     */
    fun formatLinks(text: CharSequence): SpannableStringBuilder {
        // Copies the input into a mutable builder so spans can be added without altering the
        // caller's text.
        val spannableText = SpannableStringBuilder(text)
        
        // Spans never change the characters, so the second search sees the same text as the first.
        applyLinkSpan(spannableText, TextDecoder.decode(byteArrayOf(), 155), LinkAction.primaryAction)
        applyLinkSpan(spannableText, StringDecoder.decode(byteArrayOf(), 134), LinkAction.secondaryAction)
        
        return spannableText
    }
    
    /**
     * Applies a clickable span to the first occurrence of a text segment.
     */
    fun applyLinkSpan(
        spannableText: SpannableStringBuilder, 
        linkText: String, 
        callback: () -> Unit
    ) {
        // Only the first occurrence gets a span, and indexOf returns -1 when the phrase is absent.
        val startIndex = spannableText.indexOf(linkText)
        if (startIndex == -1) return
        
        // The end index is exclusive: a 4-character phrase found at 10 gives endIndex 14, covering
        // indexes 10 to 13.
        val endIndex = startIndex + linkText.length
        
        // Create clickable span for the link
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Remove highlight color on click
                if (widget is TextView) {
                    // A transparent highlight stops the tap from painting a colored background
                    // behind the link.
                    widget.highlightColor = Color.TRANSPARENT
                }
                callback.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The color is resolved on every draw, so it follows the current accent resource.
                val accentColor = baseAppComponent.accentColorRes()
                ds.color = resolveColor(accentColor)
                ds.isUnderlineText = true
            }
        }
        
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
        spannableText.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    
    /**
     * Click actions for the two link phrases.
     */
    class LinkAction(val actionType: Int) : () -> Unit {
        override fun invoke(): Unit {
            // Only types 0 and 1 are handled, and any other value throws.
            return when (actionType) {
                PRIMARY_ACTION -> {
                    EventDispatcher.instance.logEvent(StringDecoder.decode(byteArrayOf(), 230))
                    sendCrashReport()
                    Unit
                }
                SECONDARY_ACTION -> {
                    EventDispatcher.instance.logEvent(StringDecoder.decode(byteArrayOf(), 156))
                    sendCrashEmail()
                    Unit
                }
                else -> throw NullPointerException()
            }
        }
        
        companion object {
            private const val PRIMARY_ACTION = 0
            private const val SECONDARY_ACTION = 1
            
            /**
             * Single stateless instances, reused by formatLinks on every call.
             */
            val primaryAction = LinkAction(PRIMARY_ACTION)
            val secondaryAction = LinkAction(SECONDARY_ACTION)
        }
    }
}
