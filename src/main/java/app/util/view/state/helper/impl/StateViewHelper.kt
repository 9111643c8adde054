package app.util.view.state.helper.impl

/** The log-level check and view helper, under the name the splash ad page's callback uses. */
typealias StateViewHelper = app.common.util.log.level.check.StateViewHelper
