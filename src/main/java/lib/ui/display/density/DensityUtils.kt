package lib.ui.display.density

/** dp to px, as the red-packet dialog names it. */
typealias DensityUtils = common.util.CommonUtils
