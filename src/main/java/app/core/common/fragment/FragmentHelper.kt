/*
 * Gives app.crash.FragmentNavigator the name FragmentHelper within this package.
 */
package app.core.common.fragment

typealias FragmentHelper = app.crash.FragmentNavigator
