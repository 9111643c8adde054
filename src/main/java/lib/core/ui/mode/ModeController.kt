package lib.core.ui.mode

/** The text mode (0, 1, 2) and the text scale each stands for. */
typealias ModeController = app.ui.textscale.TextScaleManager
