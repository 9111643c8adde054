/*
 * AppearanceSettings is app.ui.textscale.TextScaleManager under a name local to this package.
 */
package app.navigation2.settings.appearance

typealias AppearanceSettings = app.ui.textscale.TextScaleManager
