/*
 * Suspending reads and writes of home menu items, as SceneState, TrackEntry and cached
 * SceneStateRecord lists, plus a non-suspending icon lookup by id.
 */
package app.cleanup.base.common.data.source

import app.media.config.SceneState
import app.media.config.SceneStateRecord
import app.media.config.TrackEntry

interface HomeDataSource {
    suspend fun getFeaturedItems(): List<SceneState>
    suspend fun getDefaultItems(): List<TrackEntry>
    suspend fun loadItems(): List<TrackEntry>
    /**
     * Unlike the other list reads, this one may return null.
     */
    suspend fun getExtraItems(): List<SceneState>?
    suspend fun getCachedItems(): List<SceneStateRecord>
    fun getIconRes(id: Int): Int
    suspend fun saveItems(items: List<SceneState>): Boolean
    suspend fun saveItemsWithLog(items: List<SceneState>): Boolean
}
