/*
 * Contract for measuring grouped book records and reporting each group as a Category through a
 * callback.
 */
package app.net.sink

import app.data.model.BookInfo
import app.media.model.Category
import shared.util.function.callback.Callback2

interface StorageSizeCallback {
    fun collectSizes(
        input: Map<String, List<BookInfo>>,
        pathsToScan: Int = -1,
        resultCallback: Callback2<Category>
    )
}
