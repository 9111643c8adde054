package common.ui.util

import kotlin.math.roundToInt

/** A size in pixels, rounded to whole pixels. */
fun Float.toPixels() = roundToInt()
