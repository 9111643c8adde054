package app.net.client

import app.media.model.Category
import app.storage.FileUtils2
import io.reactivex.rxjava3.functions.Consumer

object DbEntriesStep {
    @JvmStatic
    fun delete(path: String?): Boolean = FileUtils2.delete(path)

    /** One source of junk: [scan] reports each category it finds, [delete] removes a category's items. */
    abstract class BaseTask {
        abstract fun scan(callback: Consumer<Category>): Boolean

        open fun delete(category: Category): Boolean = false
    }
}
