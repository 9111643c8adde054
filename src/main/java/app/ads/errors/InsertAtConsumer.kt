/*
 * Inserts one ad node into the presenter's current item list at a fixed index and re-emits the
 * whole list as a success resource. The subject must already hold a value, because current() is
 * dereferenced with a non-null assertion.
 */
package app.ads.errors

import com.ads.config.feed.log.FeedLogger
import app.base.core.common.arch.resource.Resource
import io.reactivex.rxjava3.functions.Consumer

class InsertAtConsumer(
    private val presenter: ItemListPresenter,
    private val index: Int
) : Consumer<BaseNode> {

    override fun accept(ad: BaseNode) {
        val logger = FeedLogger.logger()
        // inline encoded text: each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        for (i in 23 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (68 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        @Suppress("UNCHECKED_CAST")
        val currentList: List<BaseNode> =
            (presenter.itemsSubject.current()!!.data as List<BaseNode>?).orEmpty()
        val mutableList = currentList.toMutableList().apply {
            // Only positions inside the list are filled: with three items, index 3 leaves the list
            // unchanged, yet it is still re-emitted.
            if (index < size) {
                add(index, ad)
            }
        }
        presenter.itemsSubject.emit(Resource.SuccessResource(mutableList))
    }
}
