/*
 * Declares one operation that binds an implementing object to a NewsFeedFragment.
 */
package app.ads.errors

interface Item {
    fun onBind(fragment: NewsFeedFragment)
}
