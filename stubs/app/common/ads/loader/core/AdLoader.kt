// Stand-in for the ad SDK's placement loader under this package name: the same loader as app.ad.loader2.AdLoader.
package app.common.ads.loader.core

typealias AdLoader = app.ad.loader2.AdLoader
