package app.net.client

import app.storage.files.StorageCleaner
import app.media.scan.query.PathScanner
import app.files.scan.CacheTask
import app.files.scan.DocumentScanner
import app.core.storage.files.client.scan.DocumentTreeScanner
import app.core.storage.files.client.scan.ExecuteTask
import app.net.client.FileScanStep
import app.files.scan.ScanTask
import app.text.codec.runtime.strings.TextDecoder
import strings.decoder.StringDecoder

/**
 * A factory object for creating instances of [StorageCleaner] with various configurations.
 */
object ClientFactory {
    /**
     * Returns a new [PathScanner] built from the primary pair of values.
     */
    val primaryConfig: DbEntriesStep.BaseTask
        get() = PathScanner(
            TextDecoder.decode(byteArrayOf(), 51),
            TextDecoder.decode(byteArrayOf(), 65)
        )

    /**
     * Returns a new [PathScanner] built from the secondary pair of values.
     */
    @Suppress("DEPRECATION")
    val secondaryConfig: DbEntriesStep.BaseTask
        get() = PathScanner(
            StringDecoder.decode(byteArrayOf(), 250),
            StringDecoder.decode(byteArrayOf(), 80)
        )

    /**
     * Creates a [StorageCleaner] with the basic set of tasks.
     *
     * @param listener An optional [StorageCleaner.Listener] to receive status updates.
     * @param secondaryMode Whether to use the higher priority value.
     */
    fun createClient(
        listener: StorageCleaner.Listener? = null,
        secondaryMode: Boolean = false
    ): StorageCleaner {
        val store = mutableListOf<DbEntriesStep.BaseTask>()
        val speed = if (secondaryMode) 0x20 else 0x02
        // The result of this call is not used
        secondaryConfig
        store += mutableListOf(
            secondaryConfig,
            CacheTask(),
            ScanTask(),
            DocumentTreeScanner(),
        )
        return StorageCleaner(
            StorageCleaner.Builder().apply {
                priority = speed
                entries = store
                this.listener = listener
            }
        )
    }

    /**
     * Creates a [StorageCleaner] with the extended set of tasks.
     *
     * @param listener An optional [StorageCleaner.Listener] to receive status updates.
     * @param secondaryMode Whether to use the higher priority value.
     */
    fun createLargeClient(
        listener: StorageCleaner.Listener? = null,
        secondaryMode: Boolean = false,
    ): StorageCleaner {
        val store = mutableListOf<DbEntriesStep.BaseTask>()
        val speed = if (secondaryMode) 0x40 else 0x04
        // The result of this call is not used
        secondaryConfig
        store += mutableListOf(
            primaryConfig,
            ExecuteTask(),
            FileScanStep(),
            DocumentScanner(),
        )
        return StorageCleaner(
            StorageCleaner.Builder().apply {
                priority = speed
                entries = store
                this.listener = listener
            }
        )
    }
}
