package app.media.cache

import java.io.File

/** Removes a recycled copy from disk once it leaves the recycle bin. */
object VideoCacheManager {
    @JvmStatic
    fun delete(path: String?): Boolean = path != null && File(path).delete()
}
