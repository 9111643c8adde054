package app.base.core.ui.page.base

/** A host activity that closes itself (the app's [app.common.base.ActivityContext]). */
typealias FinishableActivity = app.common.base.ActivityContext

/** Screen measures for the pages (the tab pages' [app.ui.tab.SecondTabFragment]). */
typealias ConstantsHolder = app.ui.tab.SecondTabFragment
