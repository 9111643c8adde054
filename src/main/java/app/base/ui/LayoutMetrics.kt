package app.base.ui

/** The insets that the flow steps' dialog windows take: none, as the built unlock factory sets them. */
object LayoutMetrics {
    fun defaultInset(): Int = 0

    fun defaultMargin(): Int = defaultInset()
}
