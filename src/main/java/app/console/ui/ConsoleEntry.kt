package app.console.ui

/** One row of the debug console: a label and the value that [resolve] works out. */
abstract class ConsoleEntry(var label: CharSequence) {
    open val defaultValue: CharSequence get() = ""

    abstract suspend fun resolve(): CharSequence

    /** A tap on the entry's row; most rows do nothing. */
    open fun onItemClick(context: android.content.Context?, position: Int) {}
}

abstract class ConsolePart(label: CharSequence) : ConsoleEntry(label)

fun ArrayList<ConsoleEntry>.addPart(part: ConsolePart) = add(part)
