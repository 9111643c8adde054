package app.databinding

/** The money-task dialog's binding, as its click listener names it. */
typealias DialogMoneyTaskBinding = app.common.library.ui.databinding.DialogMoneyTaskBinding
