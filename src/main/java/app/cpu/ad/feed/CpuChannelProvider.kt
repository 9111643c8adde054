/*
 * Supplies a fixed channel list and no pages. fetchItems builds twelve ItemStatus entries, in a
 * set order, from numeric ids and names through addItem. fetchPage ignores page and pageSize and
 * always returns a value built from a new IllegalStateException.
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

class CpuChannelProvider : ApiClient.ItemApi {
    override fun fetchItems(): oooooOo0_2<List<ItemStatus>> {
        // A capacity of 25 covers the twelve entries, so the list never grows while it is filled.
        val list: MutableList<ItemStatus> = ArrayList(25)
        // The order of these calls is the order of the returned list.
        addItem(list, 1022, oOo00O0(byteArrayOf(), 70))
        addItem(list, 1081, ooOO0O0O(byteArrayOf(), 127))
        addItem(list, 1043, ooOO0O0O(byteArrayOf(), 52))
        addItem(list, 1025, ooOO0O0O(byteArrayOf(), 143))
        addItem(list, 1042, oOo00O0(byteArrayOf(), 165))
        addItem(list, 1080, ooOO0O0O(byteArrayOf(), 218))
        addItem(list, 1035, oOo00O0(byteArrayOf(), 161))
        addItem(list, 1007, ooOO0O0O(byteArrayOf(), 6))
        addItem(list, 1012, ooOO0O0O(byteArrayOf(), 69))
        addItem(list, 1034, oOo00O0(byteArrayOf(), 232))
        addItem(list, 1006, oOo00O0(byteArrayOf(), 220))
        addItem(list, 1068, oOo00O0(byteArrayOf(), 241))
        return oo00O0OO_2(list)
    }

    override fun fetchPage(page: Int, pageSize: Int): oooooOo0_2<List<NewsItem>> {
        val error = IllegalStateException(oOo00O0(byteArrayOf(), 89))
        // No items are fetched here; the exception is wrapped and returned rather than thrown.
        return oOOoOOo(ooOooo0o(error))
    }

    /**
     * Each entry takes the name first, the id as a decimal string second (1022 becomes "1022"),
     * and the same third argument for every entry.
     */
    fun addItem(result: MutableList<ItemStatus>, id: Int, name: String) {
        result.add(ItemStatus(name, id.toString(), oOo00O0(byteArrayOf(), 147)))
    }
}
