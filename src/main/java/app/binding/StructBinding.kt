package app.binding

/** The app's layout mode; the balance steps apply to the first five. */
object StructBinding {
    enum class SummaryItem { GRID, ICON, DOCKING, LOTTERY, PHRASE, SCRATCH }

    var summaryItem = SummaryItem.GRID
}
