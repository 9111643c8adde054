package app.storage.core.files.scan.source

import app.media.model.Category
import io.reactivex.rxjava3.functions.Consumer

/** One source of junk: [scan] reports each category it finds, [delete] removes a category's items. */
abstract class JunkScanner {
    abstract fun scan(callback: Consumer<Category>): Boolean

    open fun delete(category: Category): Boolean = false
}
