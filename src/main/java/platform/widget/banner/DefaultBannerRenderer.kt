/*
 * Gives CardButtonImageRenderer the name DefaultBannerRenderer for code in this package.
 */
package platform.widget.banner

typealias DefaultBannerRenderer = app.ads.render.template.card.CardButtonImageRenderer
