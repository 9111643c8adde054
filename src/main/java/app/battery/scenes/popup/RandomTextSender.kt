package app.battery.scenes.popup

import android.graphics.Color
import app.battery.scenes.popup.dialog.registry.network.NetworkSpeedScene
import app.common.ui.text.style.span.ColoredTextBuilder
import app.text.builder.decode.StringBuilderDecoder
import app.text.codec.bytes.plain.TextDecoder
import kotlin.random.Random

/**
 * Shows a random number from 1 to 10 as a highlighted result.
 */
fun NetworkSpeedScene.sendRandomText() : Boolean{
    val randomText = (1..10).random(Random.Default).toString()

    val builder = StringBuilder()
    StringBuilderDecoder.appendDecodedValue(byteArrayOf(), 154, builder, randomText)
    val title = StringBuilderDecoder.decodeToString(byteArrayOf(), 200, builder)

    getScene().helper = (
        ColoredTextBuilder.build(
            title,
            arrayOf(randomText),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 170))
        )
    )
    return true
}
