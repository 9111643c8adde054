/*
 * Base class for displayable nodes. Subclasses must supply the title, children, description and
 * detail. Subtitle, summary and footer default to empty strings unless a subclass overrides them.
 */
package app.ads.errors

abstract class BaseNode(

    @JvmField var title: String
) {
    @JvmField val subtitle: String = ""
    @JvmField val summary: String = ""
    @JvmField val footer: String = ""

    abstract fun getTitle(): CharSequence

    abstract fun getChildren(): List<ChildNode>

    open fun getSubtitle(): String {
        return subtitle
    }

    /**
     * By default, selecting a node does nothing.
     */
    open fun onSelected(go: Any?) {
    }

    abstract fun getDescription(): CharSequence

    abstract fun getDetail(): CharSequence

    open fun getSummary(): String {
        return summary
    }

    open fun getFooter(): String {
        return footer
    }
}
