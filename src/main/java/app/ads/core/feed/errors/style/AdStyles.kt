package app.ads.core.feed.errors.style

/** The ad styles a feed's ad slot may take, picked at random for each slot. */
object AdStyleTypes {
    @JvmField val VALUES = intArrayOf(1, 2, 3)
}

open class DefaultAdStyle

class AlternateAdStyle : DefaultAdStyle()
