package app.ad.api.model.ad.entity.item

/** The configured placement list, under the name that the ad cache uses. */
typealias AdConfig = ad.status.cache.AdItemList
