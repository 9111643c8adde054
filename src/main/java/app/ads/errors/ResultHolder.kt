/*
 * Mutable holder for one nullable result, null until a caller sets it.
 */
package app.ads.errors

class ResultHolder<T> {
    var result: T? = null
}
