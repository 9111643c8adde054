package app.module.common.core.dialog

/** The award dialog base, as the vest award dialog names it. */
typealias BaseBindingDialog<T> = app.award.dialog.BaseBindingDialog<T>
