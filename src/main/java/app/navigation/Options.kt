package app.navigation

/** The options a page is opened with (its ad config and whether it stays alive). */
typealias Options = FragmentRouter.Options
