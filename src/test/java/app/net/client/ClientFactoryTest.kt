/*
 * Builds a client with ClientFactory, sets the external storage state, writes a 700-byte file and
 * runs scan on the client. It then checks the queued state's limit and category ids, and that the
 * client's last entry, a DocumentTreeScanner, lists the file with its size as duration.
 */
package app.net.client

import android.os.Environment
import android.os.Looper
import app.files.scan.DocumentTreeScanner
import app.storage.files.scan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClientFactoryTest {

    @Test
    fun clientRunsItsScannersAndItsDocumentScannerListsStorageFiles() {
        // the "mounted" state name is a hidden string (empty in this copy)
        ShadowEnvironment.setExternalStorageState("")
        // 700 zero bytes, so the listing should give 700 as this file's duration.
        File(Environment.getExternalStorageDirectory(), "a.tmp").writeBytes(ByteArray(700))
        val cleaner = ClientFactory.createClient()

        runBlocking { scan(cleaner) }
        // Runs work posted to the main thread before the queue's value is read.
        shadowOf(Looper.getMainLooper()).idle()
        val state = cleaner.queue.value!!
        assertEquals(102, state.limit)
        assertEquals(listOf(2, 3), state.target!!.items!!.map { it.categoryId })

        // The last entry is cast, so a change in scanner order fails here with a
        // ClassCastException.
        val files = (cleaner.entries!!.last() as DocumentTreeScanner).listLegacyFiles()!!
        assertEquals(700L, files.single { it.title.endsWith("/a.tmp") }.duration)
    }
}
