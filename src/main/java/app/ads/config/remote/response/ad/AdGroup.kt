/*
 * Wraps a list of AdItem entries with a version string. Both fields carry ConsoleListFragment
 * aliases, which AliasFieldNamer turns into JSON names.
 */
package app.ads.config.remote.response.ad

class AdGroup {
    @field:ConsoleListFragment(value = "q1")
    val items: List<AdItem>? = null

    @field:ConsoleListFragment(value = "r1")
    val version: String = ""

    /**
     * A null list and an empty list both give false, so callers need no null check before
     * iterating.
     */
    fun hasItems(): Boolean {
        val itemList: Collection<AdItem>? = this.items
        return !(itemList == null || itemList.isEmpty())
    }
}
