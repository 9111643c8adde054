/*
 * Builds a list of folder entries and pages of media from MediaStore, running each
 * content-resolver query on the IO dispatcher and publishing results through observable value
 * holders. getBuckets scans external images, then external videos, and sets buckets to the image
 * entries followed by the video entry. getMediaData picks one of three query paths from its type
 * argument and publishes the gathered page to mediaItems. Both are suspend functions and write
 * their holder only after the IO block has returned.
 */
package app.gallery.repository

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.base.util.text.decode.ByteStringDecoder
import app.network.util.LogHelper
import app.gallery.ui.ContentQuery
import app.media.gallery.helper.ImageFieldHelper
import app.media.gallery.helper.VideoFieldHelper
import app.media.gallery.model.MediaItem
import app.media.model2.Resource
import support.lifecycle.MutableValue
import common.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryRepository {
    val imageItems = MutableValue<List<MediaItem>?>()
    val videoItems = MutableValue<List<MediaItem>?>()
    /**
     * Written only by getMediaData, which replaces it with a fresh list on each call rather than
     * appending to it.
     */
    val mediaItems = MutableValue<List<MediaItem>?>()
    /**
     * Written only by getBuckets; once a call completes, the leading image sentinel entry is first
     * in the list.
     */
    val buckets = MutableValue<List<Resource>?>()

    suspend fun getBuckets(context: Context) {
        // The result is collected inside the IO block, so the holder is set in one step after both
        // scans and outside the IO dispatcher.
        var buckets: MutableList<Resource> = mutableListOf()
        withContext(Dispatchers.IO) {
            val _query: ContentQuery = ContentQuery.instance
            val _buckets: MutableList<Resource> = ArrayList()
            val _helper: ImageFieldHelper = _query.fieldHelper
            val _projection: Array<String> = _helper.getProjection()
            val _uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            // Leading bucket with a sentinel name; it takes the first image's path
            val resource: Resource = Resource()
            resource.title = ByteStringDecoder.decode(byteArrayOf(), 164)
            resource.name = Int.MIN_VALUE.toString()
            _buckets.add(resource)

            try {
                context.contentResolver.query(
                    _uri,
                    _projection, null, null,
                    ByteStringDecoder.decode(byteArrayOf(), 234)
                )?.use { _cursor ->
                    _cursor.moveToFirst()
                    do {
                        val _item = _helper.loadMediaItem(context, _cursor)
                        // Skips rows whose item equals an entry already in the list, so repeats
                        // collapse to one entry; for example, rows A, B, A give sentinel, A, B,
                        // with the sentinel taking A's path.
                        if (!_buckets.contains(_item)) {
                            if (resource.path.isNullOrEmpty()) {
                                resource.path = _item.path
                            }
                            _buckets.add(_item)
                        }
                    } while (_cursor.moveToNext())
                }
            } catch (_loaderException: Exception) {
                // A failed image query is only logged, and the entries read before the failure are
                // kept, so the video scan below still runs.
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 128),
                    ByteStringDecoder.decode(byteArrayOf(), 206) + _loaderException.message
                )
            }

            val _extraHelper: VideoFieldHelper = _query.extraHelper
            val _extraProjection = _extraHelper.getProjection()
            val _extraUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Single bucket standing for all videos; it takes the first video's path
            val _extraResource = Resource()
            _extraResource.description = StringDecoder.decode(byteArrayOf(), 44)
            _extraResource.title = ByteStringDecoder.decode(byteArrayOf(), 238)
            _extraResource.name = Int.MIN_VALUE.toString()
            val _extraBuckets: MutableList<Resource> = ArrayList()
            try {
                context.contentResolver.query(
                    _extraUri,
                    _extraProjection, null, null,
                    StringDecoder.decode(byteArrayOf(), 17)
                )?.use { _cursor ->
                    _cursor.moveToFirst()
                    do {
                        val _item = _extraHelper.readMediaItem(context, _cursor)
                        if (_extraResource.path.isNullOrEmpty()) {
                            _extraResource.path = _item.path
                            // The video entry joins the list at the moment its path is filled from
                            // a row.
                            _extraBuckets.add(_extraResource)
                        }
                    } while (_cursor.moveToNext())
                }
            } catch (_loaderException: Exception) {
                // On a failed video query the entry is still added when no path was set, so it can
                // appear with an empty path.
                if (_extraResource.path.isNullOrEmpty()) {
                    _extraBuckets.add(_extraResource)
                }
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 66),
                    StringDecoder.decode(byteArrayOf(), 189) + _loaderException.message
                )
            }

            // Image entries, sentinel first, always come before the video entry.
            buckets.addAll(_buckets)
            buckets.addAll(_extraBuckets)
        }
        this.buckets.setValue(buckets)
    }

    suspend fun getMediaData(
        context: Context,
        name: String,
        startIndex: Int,
        pageSize: Int,
        type: String
    ) {
        // Results gather here inside the IO block; if a query throws out of withContext,
        // mediaItems is not set at all.
        val data: MutableList<MediaItem> = mutableListOf()
        withContext(Dispatchers.IO) {
            when (type) {
                // The type argument is matched against three decoded strings; this first branch
                // adds the queryItems result directly.
                StringDecoder.decode(byteArrayOf(), 13) ->
                    data.addAll(
                        ContentQuery.instance
                            .queryItems(context, name, startIndex, pageSize)
                    )

                // Both queries here take the same name, startIndex and pageSize, and queryItems
                // results are added before queryAllItems results, so one page can hold entries
                // from both.
                ByteStringDecoder.decode(byteArrayOf(), 236) -> {
                    val _imageItems: List<MediaItem>? =
                        ContentQuery.instance.queryItems(context, name, startIndex, pageSize)

                    val _videoItems: List<MediaItem>? =
                        ContentQuery.instance.queryAllItems(context, name, startIndex, pageSize)
                    _imageItems?.let {
                        data.addAll(it)
                    }
                    _videoItems?.let {
                        data.addAll(it)
                    }
                }

                // Adds only the queryAllItems result, skipping it when null.
                ByteStringDecoder.decode(byteArrayOf(), 218) -> {
                    val _items: List<MediaItem>? =
                        ContentQuery.instance.queryAllItems(context, name, startIndex, pageSize)
                    _items?.let {
                        data.addAll(it)
                    }
                }

                else -> {
                    // An unrecognized type is only logged, and mediaItems is then set to an empty
                    // list.
                    LogHelper.logger.log(ByteStringDecoder.decode(byteArrayOf(), 225) + ' '
                            + StringDecoder.decode(byteArrayOf(), 118))
                }
            }
        }
        // Runs after withContext returns, replacing the previous page instead of adding to it.
        mediaItems.value = data
    }

}
