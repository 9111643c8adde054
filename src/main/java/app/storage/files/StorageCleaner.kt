/*
 * Holds one cleaning configuration built by its Builder, a scanner list, a priority and a
 * listener, together with the state deleteJob consults: active decides whether scanners run and
 * busy keeps runs from overlapping. update and finish stamp an ItemLimit with limit 103 or 101 and
 * post it to queue, and update also dispatches an event.
 */
package app.storage.files

import android.provider.DocumentsContract
import android.util.Log
import app.ads.config.remote.EventDispatcher
import app.base.framework.core.di.holder.AppComponent
import app.common.security.text.codec.TextDecoder
import app.storage.core.files.scan.source.JunkScanner
import app.media.model.ItemLimit
import app.media.model.MediaItem
import app.storage.core.util.FileUtils
import support.lifecycle.MutableValue
import lib.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class StorageCleaner(builder: Builder) {

	val priority: Int = builder.priority ?: 0
	val entries: List<JunkScanner>? = builder.entries
	val listener: Listener? = builder.listener

	val queue = MutableValue<ItemLimit>()
	val active = AtomicBoolean(true)
	/**
	 * Raised before each scanner by deleteJob and lowered only after the whole loop.
	 */
	val busy = AtomicBoolean(false)


	private fun onStart(block: ItemLimit) {
		block.limit = 103
		queue.postValue(block)
		Log.d(StringDecoder.decode(byteArrayOf(), 214), StringDecoder.decode(byteArrayOf(), 62))
		EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 79))
	}

	private fun onStop(block: ItemLimit) {
		block.limit = 101
		queue.postValue(block)
		Log.d(StringDecoder.decode(byteArrayOf(), 206), TextDecoder.decode(byteArrayOf(), 184))
	}

	/** Deletes the item through its document URI when it has one, otherwise by its file path. */
	internal fun delete(entry: MediaItem): Boolean {
		val uri = entry.contentUri
		if (uri != null) {
			// Any exception from the document provider yields false, and the path-based delete is
			// then not attempted for this item.
			return try {
				val resolver = AppComponent.baseAppComponent.context().contentResolver
				DocumentsContract.deleteDocument(resolver, uri)
				true
			} catch (e: Exception) {
				false
			}
		}
		return FileUtils.delete(entry.mimeType)
	}

	companion object {
		const val ZERO = 0x0

		fun update(cleaner: StorageCleaner, block: ItemLimit) = cleaner.onStart(block)

		fun finish(cleaner: StorageCleaner, block: ItemLimit) = cleaner.onStop(block)
	}

	fun interface Listener {
		fun onResult(delta: Long, entries: List<MediaItem>)
	}

	/**
	 * Every field starts null; StorageCleaner substitutes 0 for a missing priority and keeps null
	 * entries, which deleteJob treats as nothing to run.
	 */
	class Builder {

		var priority: Int? = null
		var entries: List<JunkScanner>? = null
		var listener: Listener? = null

		fun setPriority(priority: Int): Builder = apply { this.priority = priority }
		fun setEntries(entries: List<JunkScanner>): Builder = apply { this.entries = entries }
	}


}
