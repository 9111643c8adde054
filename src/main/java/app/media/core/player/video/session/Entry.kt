/*
 * Entry is app.ui.tabs.model.TabListener under a name local to this package.
 */
package app.media.core.player.video.session

typealias Entry = app.ui.tabs.model.TabListener
