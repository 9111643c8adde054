package app.console.databinding

/** The binding of layout console_list (title and list), written as [app.databinding.item.CategoryItemBinding]. */
typealias ConsoleListBinding = app.databinding.item.CategoryItemBinding
