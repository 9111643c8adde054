/*
 * Holds a keyed, named group whose item list may be null.
 */
package app.data.dao

data class ChannelGroup(
    val key: String,
    val name: String,
    val items: List<NamedAction>?
)
