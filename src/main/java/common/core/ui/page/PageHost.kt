package common.core.ui.page

/** A screen that hosts pages. */
interface PageHost
