/*
 * Builds a Resource from the caller's cursor row, then runs a MediaStore images query to fill in a
 * row count. loadMediaItem copies three cursor columns onto the Resource and uses getProjection as
 * the column list for that query. The cursor must already be positioned on a row.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.media.model2.Resource
import app.util.builder.impl.StringBuilderDecoder
import app.util.strings.codec.impl.TextDecoder
import common.text.StringDecoder

class MediaItemLoader {

    /**
     * Builds a fresh array on each call, with four decoder-produced column names in fixed order.
     */
    fun getProjection():Array<String>{
        val projection = ArrayList<String>()
        projection.add(StringDecoder.decode(byteArrayOf(), 172))
        projection.add(TextDecoder.decode(byteArrayOf(), 14))
        projection.add(StringDecoder.decode(byteArrayOf(), 79))
        projection.add(TextDecoder.decode(byteArrayOf(), 111))
        return projection.toTypedArray()
    }

    fun loadMediaItem(context: Context, cursor: Cursor): Resource {
        var mediaItem = Resource()
        val name = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 53)))
        val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 142)))
        // This value is not read from the cursor; it seeds the selection string for the query
        // below.
        val selectionColumn = StringDecoder.decode(byteArrayOf(), 143)
        val path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 221)))
        mediaItem.name = name
        mediaItem.title = title
        mediaItem.path = path
        // The name is bound as the single selection argument rather than spliced into the
        // selection text. A null result leaves kind unset.
        val cursorSize: Cursor? = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getProjection(), StringBuilderDecoder.appendDecoded(byteArrayOf(-51, -14), 240, StringBuilderDecoder.newBuilder(selectionColumn)),
            arrayOf(name),null)

        // Number of rows that match the item's name
        cursorSize?.use {
            // kind stores a row count, for example 0 when nothing matches, not a type code.
            mediaItem.kind = it.count
            if (!it.isClosed) {
                it.close()
            }
        }
        return mediaItem
    }

}
