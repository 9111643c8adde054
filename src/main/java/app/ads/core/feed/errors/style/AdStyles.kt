package app.ads.core.feed.errors.style

/** The ad styles a feed's ad slot may take, picked at random for each slot. */
object AdStyleTypes {
    @JvmField val VALUES = intArrayOf(1, 2, 3)
}

/** The news feed's ad templates the styles render with: image and text (types 1 and 2) and big picture (type 3). */
typealias DefaultAdStyle = app.news.ad.media.ImageTextAdHolder

typealias AlternateAdStyle = app.news.ad.media.MediaPicAdHolder
