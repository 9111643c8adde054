package app.battery.scenes.popup

import android.graphics.Color
import app.common.ui.text.span.util.ColoredTextBuilder
import app.common.ui.text.span.util.EncodedStringHelperC
import app.text.builder.decode.StringBuilderDecoder
import app.text.codec.bytes.plain.TextDecoder
import strings.decode.StringDecoder

/**
 * Deletes the pending entry, if any, clears it and shows the formatted size.
 */
fun AdManager.copyPendingResult() {
    val copy = selectedItem.get()
    val totalSize = if (copy != null && EncodedStringHelperC.instance.delete(copy.summary)) 0L + copy.size else 0L

    selectedItem.set(null)

    val formattedValue = EncodedStringHelperC.instance.cesar(totalSize)

    val builder = StringBuilder()
    StringBuilderDecoder.appendDecoded(byteArrayOf(), 22, builder, formattedValue)
    val title = StringBuilderDecoder.decodeToString(byteArrayOf(), 183, builder)

    panel().setStatus(StringDecoder.decode(byteArrayOf(), 163))
    panel().setMessage(
        ColoredTextBuilder.resolve(
            title,
            arrayOf(formattedValue),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 125))
        )
    )
}
