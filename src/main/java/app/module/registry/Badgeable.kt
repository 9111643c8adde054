/*
 * Lets a tab show a badge either as a plain dot or as a number.
 */
package app.module.registry

public interface Badgeable {
    fun setBadge(badgeShow: Boolean)
    fun setBadge(badgeNumber: Int)
}
