package app.ads.errors

import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oooooOo0_2

class ApiClient {
    interface ItemApi {
        fun fetchItems(): oooooOo0_2<List<ItemStatus>>
        fun fetchPage(page: Int, pageSize: Int): oooooOo0_2<List<NewsItem>>
    }
}
