/*
 * Adapts a NewsItem to BaseNode, and every text getter reads from the source. The constructor
 * string only fills the inherited title field, which getTitle does not use.
 */
package app.ads.errors

class ParentNode(
  s: String, val source: NewsItem
) : BaseNode(s) {

    /**
     * Built once at construction, with one ImageLoadAction per tag. Null tags give an empty list,
     * and later changes to the tags are not reflected here.
     */
    @JvmField
    val children: List<ChildNode> = source.tags?.map { t: String ->
        ImageLoadAction(
            t
        )
    } ?: emptyList()


    override fun getTitle(): CharSequence {
        return source.format
    }

    override fun getChildren(): List<ChildNode> {
        return children
    }

    override fun getSubtitle(): String {
        return source.url ?: ""
    }


    override fun getDescription(): CharSequence {
        return source.date
    }

    override fun getDetail(): CharSequence {
        return source.title
    }

    override fun getSummary(): String {
        return source.display
    }

    override fun getFooter(): String {
        return source.category ?: ""
    }
}
