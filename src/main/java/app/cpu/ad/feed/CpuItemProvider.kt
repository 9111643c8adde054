/*
 * Supplies a fixed item list and no pages, in the same way as CpuChannelProvider but with its own
 * eight ids and names. fetchPage ignores its arguments and always returns a value built from an
 * IllegalStateException.
 */
package app.cpu.ad.feed

import app.ads.errors.ItemStatus
import app.ads.errors.NewsItem
import app.ads.errors.ApiClient
import oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oO0O0OOo.o0ooo00O.oOOoOOo
import oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oO0O0OOo.o0ooo00O.oo00O0OO_2
import oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oooO0oo0.oOo00O0.ooOooo0o
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oooooOo0_2
import oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0
import oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O

class CpuItemProvider : ApiClient.ItemApi {
    override fun fetchItems(): oooooOo0_2<List<ItemStatus>> {
        // A capacity of 25 covers the eight entries, so the list never grows.
        val result: MutableList<ItemStatus> = ArrayList(25)
        addItem(result, 1057, oOo00O0(byteArrayOf(), 53))
        addItem(result, 1064, ooOO0O0O(byteArrayOf(), 191))
        addItem(result, 1060, oOo00O0(byteArrayOf(), 92))
        addItem(result, 1059, ooOO0O0O(byteArrayOf(), 111))
        addItem(result, 1063, oOo00O0(byteArrayOf(), 140))
        addItem(result, 1066, oOo00O0(byteArrayOf(), 146))
        addItem(result, 1061, ooOO0O0O(byteArrayOf(), 144))
        addItem(result, 1062, ooOO0O0O(byteArrayOf(), 88))
        return oo00O0OO_2(result)
    }

    override fun fetchPage(page: Int, pageSize: Int): oooooOo0_2<List<NewsItem>> {
        // The exception is wrapped and returned, not thrown.
        val error = IllegalStateException(oOo00O0(byteArrayOf(), 119))
        return oOOoOOo(ooOooo0o(error))
    }

    /**
     * The id becomes its decimal string, so 1057 becomes "1057"; every entry gets the same third
     * argument.
     */
    fun addItem(result: MutableList<ItemStatus>, id: Int, name: String) {
        result.add(ItemStatus(name, id.toString(), oOo00O0(byteArrayOf(), 135)))
    }
}
