/*
 * Names the text scale manager ScaleClient in this package.
 */
package app.common.core.service.scale

typealias ScaleClient = app.ui.textscale.TextScaleManager
