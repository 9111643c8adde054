/*
 * Queries the platform content resolver for media rows and maps each row to a MediaItem, using one
 * helper per method for the URI and the row mapping. Both methods take an optional album id and
 * filter the mapped items by their audio and video paths and a positive duration. On any exception
 * they log it and return the items collected so far. One shared instance is reached through the
 * companion object.
 */
package app.gallery.ui

import android.content.Context
import android.util.Log
import app.common.util.text.codec.StringDecoder
import app.gallery.media.MediaIndexer
import app.gallery.media.MediaItemLoader
import app.gallery.media.MediaQuery
import app.gallery.media.MediaStoreHelper
import app.media.model2.MediaItem
import support.strings.DecodeUtil

class ContentQuery {
    /**
     * Supplies the URI, projection and row reader used by queryItems; because the field is public
     * and mutable, a caller can swap it.
     */
    @JvmField
    var queryHelper = MediaIndexer()
    /**
     * Supplies the URI and row reader used by queryAllItems.
     */
    @JvmField
    var cursorMapper = MediaStoreHelper()
    @JvmField
    var fieldHelper = MediaItemLoader()
    @JvmField
    var extraHelper = MediaQuery()
    companion object {
        // Built on first access without locking, so that first access should happen on one thread.
        val instance: ContentQuery by lazy(mode = LazyThreadSafetyMode.NONE, 
            initializer = { ContentQuery() }
        )

        init {
            DecodeUtil.decodeString(byteArrayOf(), 154)
        }
    }

    /**
     * Keeps non-null items whose audio and video paths are not both present and whose duration is
     * above zero. An item with only a video path and duration 1200 is kept; one with both paths,
     * or with duration 0, is dropped.
     */
    fun queryItems(fragment: Context, albumId: String, mimeType: Int, sortOrder: Int, ): List<MediaItem> {
        val fullList = ArrayList<MediaItem>()

        val uri = queryHelper.getContentUri()
        val projection = queryHelper.getProjection()
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // Int.MIN_VALUE as id means no album filter
        if (albumId != Int.MIN_VALUE.toString()) {
            selection = DecodeUtil.decodeString(byteArrayOf(), 172)
            selectionArgs = arrayOf(albumId)
        }
        val sortOrderStr: String =
            StringDecoder.decode(byteArrayOf(), 63)
        try {
            val contentResolver = fragment.applicationContext
                .contentResolver
            val cursor = contentResolver.query(
                /* uri = */ uri, /* projection = */
                projection, /* selection = */ selection, /* selectionArgs = */
                selectionArgs, /* sortOrder = */ sortOrderStr
            )
            // A null cursor yields an empty list.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val item = queryHelper.readMediaItem(fragment, cursor)
                    if (item != null) {
                        if (!item.hasAudioPath() || !item.hasVideoPath()) {
                            if (item.duration > 0L) {
                                fullList.add(item)
                            }
                        }
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Log.d(
                DecodeUtil.decodeString(byteArrayOf(), 167),
                StringDecoder.decode(byteArrayOf(), 22) + e.message
            )
        }
        return fullList
    }

    /**
     * Unlike queryItems, the projection is a fixed list of nine columns and the path test is
     * inverted. An item needs an audio or a video path plus a positive duration, so one with
     * neither path is dropped.
     */
    fun queryAllItems(fragment: Context, id: String, mimeType: Int, sortOrder: Int): List<MediaItem> {
        val output = ArrayList<MediaItem>()
        var args: Array<String>? = null
        val context = fragment.applicationContext
        val resolver = context.contentResolver
        var selection: String? = null
        // Passing Int.MIN_VALUE.toString(), which is "-2147483648", leaves selection and args
        // null, so every row the URI exposes is read.
        if (id != Int.MIN_VALUE.toString()) {
            selection = StringDecoder.decode(byteArrayOf(), 142)
            args = arrayOf(id)
        }
        val filter = ArrayList<String>()
        filter.apply {
            add(DecodeUtil.decodeString(byteArrayOf(), 75))
            add(DecodeUtil.decodeString(byteArrayOf(), 101))
            add(
                StringDecoder.decode(byteArrayOf(), 173)
            )
            add(
                StringDecoder.decode(byteArrayOf(), 178)
            )
            add(
                StringDecoder.decode(byteArrayOf(), 53)
            )
            add(
                StringDecoder.decode(byteArrayOf(), 131)
            )
            add(
                DecodeUtil.decodeString(byteArrayOf(), 248)
            )
            add(
                StringDecoder.decode(byteArrayOf(), 165)
            )
            add(
                DecodeUtil.decodeString(byteArrayOf(), 88)
            )
        }
        val proj =  filter.toTypedArray()
        val orderBy =  StringDecoder.decode(byteArrayOf(), 227)
        val uri =
            cursorMapper.getContentUri()
        try {
            val cursor =
                resolver.query(uri, proj, selection, args, orderBy)?:return output
            // use closes the cursor when the block ends or throws.
            cursor.use {
                var c = it
                c.moveToFirst()
                do {
                    val item = cursorMapper.readItemFromCursor(fragment, c)
                    if (item.hasAudioPath() || item.hasVideoPath()) {
                        if (item.duration > 0L) {
                            output.add(item)
                        }
                    }
                } while(c.moveToNext())
                if (!c.isClosed) {
                    c.close()
                }
            }
        }
        catch (e: Exception) {
            Log.d(
                DecodeUtil.decodeString(byteArrayOf(), 35),
                StringDecoder.decode(byteArrayOf(), 160) + e.message
            )
        }
        return output
    }
}
