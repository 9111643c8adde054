/*
 * Names the media model's ResultCallback2 as AdLoader here.
 */
package app.core.ad.loader

typealias AdLoader<T> = app.media.model.ResultCallback2<T>
