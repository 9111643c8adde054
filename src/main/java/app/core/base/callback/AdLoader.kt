/*
 * Same alias of ResultCallback2 as AdLoader, under the callback package.
 */
package app.core.base.callback

typealias AdLoader<T> = app.media.model.ResultCallback2<T>
