/*
 * Makes the plus menu row reuse the plain menu row's root view class.
 */
package app.cleanup.ui.home.databinding

typealias PlusMenuItemBinding = MenuItemBinding
