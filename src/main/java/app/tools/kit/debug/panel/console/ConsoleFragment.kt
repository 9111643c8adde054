package app.tools.kit.debug.panel.console

/** The debug panel's console page: the row kinds that its providers supply. */
class ConsoleFragment {
    /** A row that shows version information. */
    interface VersionInfoItem
}
