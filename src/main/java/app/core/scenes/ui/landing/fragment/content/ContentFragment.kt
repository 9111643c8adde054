/*
 * Lets this package use ReportFragment under the name ContentFragment.
 */
package app.core.scenes.ui.landing.fragment.content

typealias ContentFragment = scenes.landing.content.ReportFragment
