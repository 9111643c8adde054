/*
 * Maps a feed node to the class that should handle it, keyed on the node's footer text, and defers
 * to a RouteSelector when no footer value matches.
 */
package app.feed.adapter

import app.ads.errors.BaseNode
import app.security.text.codec.ByteStringDecoder
import lib.strings.StringDecoder

class RouteResolver(
    private val fallback: RouteSelector
) : (Int, BaseNode) -> Any {

    override fun invoke(
        index: Int,
        item: BaseNode
    ): Any {
        val footerLower = item.footer
        // Branches are checked in order and the first equal constant wins; the fourth branch and
        // else both call fallback.select, so they give the same result.
        return when (footerLower) {
                StringDecoder.decode(byteArrayOf(), 210) -> ImageFeedAdapter::class
                ByteStringDecoder.decode(byteArrayOf(), 151) -> VideoFeedAdapter::class
                ByteStringDecoder.decode(byteArrayOf(), 128) -> ConsoleFragment::class
                ByteStringDecoder.decode(byteArrayOf(), 12) -> fallback.select(item)
                else -> fallback.select(item)
            }
    }

}
