/*
 * Suspending wrapper that passes every argument unchanged to GalleryRepository.getMediaData.
 */
package app.gallery.repository

import android.content.Context

suspend fun GalleryRepository.getMediaDataCoroutine(
    context: Context, project: String, page: Int, pageSize: Int, order: String
) {
    getMediaData(context,project,page,pageSize,order)
}
