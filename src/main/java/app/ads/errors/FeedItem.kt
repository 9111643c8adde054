package app.ads.errors

typealias FeedEntry = NewsItem

/** A news entry shown in the feed: its source, title, date and pictures. */
class FeedItem(parentId: String, private val entry: NewsItem) : BaseNode(parentId) {
    private val images: List<ChildNode> = entry.tags?.map { ImageLoadAction(it) } ?: emptyList()

    override fun getTitle(): CharSequence = entry.format

    override fun getChildren(): List<ChildNode> = images

    override fun getDescription(): CharSequence = entry.date

    override fun getDetail(): CharSequence = entry.title
}
