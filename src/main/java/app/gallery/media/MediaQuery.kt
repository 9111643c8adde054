/*
 * Turns one row of a media cursor into a Resource and counts related videos. readMediaItem copies
 * three string columns into name, title and path and sets a decoded description. It then queries
 * external video media with the row's name value as the only selection argument and stores the
 * returned row count in kind.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.media.model2.Resource
import app.text.builder.strings.StringBuilderDecoder
import app.text.codec.strings.bytes.ByteStringDecoder
import codec.strings.StringDecoder

class MediaQuery {
    /**
     * Returns three decoded column names in a fixed order; readMediaItem reuses this as the
     * projection for its count query.
     */
    fun getProjection(): Array<String> {
        val projection = mutableListOf<String>()

        projection.add(StringDecoder.decode(byteArrayOf(), 162))
        projection.add(StringDecoder.decode(byteArrayOf(), 59))
        projection.add(StringDecoder.decode(byteArrayOf(), 229))
        return projection.toTypedArray()
    }

    fun readMediaItem(context: Context, cursor: Cursor): Resource {
        val mediaItem = Resource()

        val mediaType = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 104)))
        val filePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 15)))
        val selectionColumn = ByteStringDecoder.decode(byteArrayOf(), 107)
        val bucketName = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 51)))
        mediaItem.name = mediaType
        mediaItem.title = filePath
        mediaItem.path = bucketName
        val fileDescription = StringDecoder.decode(byteArrayOf(), 234)
        mediaItem.description = fileDescription

        // 统计同一 mediaType 下的视频数量
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            StringBuilderDecoder.appendAndBuild(
                byteArrayOf(-119, -74), 180,
                StringBuilderDecoder.builderOf(selectionColumn)
            ),
            arrayOf(mediaType), null)?.use { item ->
            mediaItem.kind = item.count
            // use already closes the cursor when the block ends, so this only closes it early, and
            // isClosed stops a second close.
            if (!item.isClosed) {
                item.close()
            }
        }
        // If the query returns null, kind keeps whatever value Resource starts with.
        return mediaItem
    }
}
