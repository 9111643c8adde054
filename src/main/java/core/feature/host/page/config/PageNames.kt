/*
 * Holds the page name constant tracked as a fixed string.
 */
package core.feature.host.page.config

object PageNames {
    const val TRACKED = "tracked"
}
