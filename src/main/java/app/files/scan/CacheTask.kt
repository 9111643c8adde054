/*
 * Builds a category with id 2 from the media list returned by MediaIndexer.queryMedia, wraps each
 * result in a MediaItem, and hands the finished category to the caller's Consumer. The category's
 * updatedAt is filled with the sum of the media durations rather than a time, and delete performs
 * no work.
 */
package app.files.scan

import app.base.di.core.registry.AppRegistry
import app.gallery.media.MediaIndexer
import app.core.feature.files.tasks.base.BaseTask
import app.media.model.Category
import app.media.model.KeyValue
import app.media.model.MediaItem
import app.util.security.codec.core.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import stringguard.codec.core.StringDecoder

class CacheTask : BaseTask() {

    override fun scan(callback: Consumer<Category>): Boolean {
        val category = Category(
            categoryId = 2,
            title = ByteStringDecoder.decode(byteArrayOf(), 249),
            source = KeyValue(ByteStringDecoder.decode(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 113)),
        )

        // Only this single query is made, with 1 and Integer.MAX_VALUE as its last two arguments,
        // so its result is the whole item list.
        val medias = MediaIndexer().queryMedia(
            AppRegistry.baseAppComponent.appContext(), ByteStringDecoder.decode(
                byteArrayOf(), 211
            ), 1, Integer.MAX_VALUE
        )

        val items = arrayListOf<MediaItem>()
        var updatedAt = 0L
        for (media in medias) {
            // A missing id becomes 0 and a missing title an empty name, so media without these
            // fields are still added.
            val id = media.id?:0L
            val name = media.title?:""
            items.add(
                MediaItem(
                    "",
                    0,
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 182),
                    ByteStringDecoder.decode(byteArrayOf(), 96),
                    id,
                    media.duration,
                    name,
                    media
                )
            )
            // updatedAt accumulates durations: two media of 1000 and 2500 give 3500.
            updatedAt += media.duration
        }
        category.items = items
        category.updatedAt = updatedAt
        callback.accept(category)
        return true
    }

    /**
     * Always reports success without touching the category or any file.
     */
    override fun delete(category: Category): Boolean {
        return true
    }

}
