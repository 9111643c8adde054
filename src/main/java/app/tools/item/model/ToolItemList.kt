/*
 * Wraps a nullable list of tool items and gives it a custom toString.
 */
package app.tools.item.model

import codec.strings.StringDecoder
import support.codec.builder.StringBuilderDecoder

data class ToolItemList(var sceneItems: List<ToolItem>?) {

    /**
     * A null sceneItems is appended by StringBuilder as the text null.
     */
    override fun toString() = StringBuilderDecoder.appendDecoded(byteArrayOf(), 143, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 254)).append(sceneItems))
}
