/*
 * Gives the ad host interface the name AdViewCache within this cache package.
 */
package app.ad.core.impl.cache

typealias AdViewCache = app.ad.core.loader2.base.api.AdHost
