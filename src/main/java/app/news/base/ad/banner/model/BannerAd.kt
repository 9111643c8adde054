/*
 * Lets banner code refer to the ad view model as BannerAd.
 */
package app.news.base.ad.banner.model

typealias BannerAd = app.ad.core.loader2.base.result.AdViewModel
