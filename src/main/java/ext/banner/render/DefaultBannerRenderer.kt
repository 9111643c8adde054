/*
 * Gives two ad card renderers the banner names their callers use.
 */
package ext.banner.render

typealias DefaultBannerRenderer = app.ads.render.template.card.CardButtonImageRenderer
typealias GridBannerRenderer = app.ads.render.template.card.MiniTileRenderer
