/*
 * Stores a JSON list of two menu entries in the default MMKV. It checks that HomeRepository's menu
 * data returns them as grid items in the same order, with types 21 and 6 mapped to their own
 * icons.
 */
package app.cleanup.data

import app.cleanup.home.R
import app.home.data.impl.HomeDataImpl
import com.tencent.mmkv.MMKV
import guard.text.StringDecoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {

    @Test
    fun gridItemsComeFromTheKeyValueCacheWithTheirIcons() {
        // The cache key is a hidden string (empty in this copy).
        MMKV.defaultMMKV().encode(StringDecoder.decode(byteArrayOf(), 67), """[{"t":21,"iac":true},{"t":6}]""")
        // getHomeMenuData suspends, so runBlocking waits for it on the test thread.
        val group = runBlocking { HomeRepository(HomeDataImpl()).getHomeMenuData() }
        val grid = group.completedItems!!
        // Not VIP: the in-app item stays.
        assertEquals(listOf(21, 6), grid.map { it.type })
        assertEquals(listOf(R.drawable.ic_func_wechat, R.drawable.ic_func_camera_check), grid.map { it.sourceId })
    }
}
