/*
 * Gives DefaultLandingHeaderFragment the name NetworkSpeedScene in this package.
 */
package app.core.scenes.ui.landing.fragment.header

typealias NetworkSpeedScene = app.landing.header.DefaultLandingHeaderFragment
