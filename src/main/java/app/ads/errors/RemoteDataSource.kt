/*
 * Supplies item statuses and pages of news items for one endpoint. Region, category and app id
 * come from the app proxy. The client's service, item value and current token complete each
 * request, and a mapper object converts each raw response.
 */
package app.ads.errors

import app.ads.config.remote.AppProxy
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oooooOo0_2
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oo0oo0

internal class RemoteDataSource(private val endpoint: String) : ApiClient.ItemApi {
    override fun fetchItems(): oooooOo0_2<List<ItemStatus>> {
        val apiClient = ApiClient.instance
        val region = AppProxy.getRegion()
        val category = AppProxy.getCategory()
        val packageName = AppProxy.getAppId()
        val cachedItems = ApiClient.cache.read()

        // A non-null read from the client's cache is returned as it is, with no service request.
        // Only a null read reaches the service.
        return if (cachedItems != null) {
            oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oO0O0OOo.o0ooo00O.oo00O0OO_2<List<ItemStatus>>(cachedItems)
        } else {
            apiClient.getApiService()
                .getTabs(region, category, apiClient.fetchItems(), apiClient.getCurrentToken(), packageName)
                .oo0oo0(ListOrEmptyMapper)
        }
    }

    override fun fetchPage(page: Int, limit: Int): oooooOo0_2<List<NewsItem>> {
        val apiClient = ApiClient.instance
        return apiClient.getApiService()
            .getMessages(AppProxy.getRegion(), AppProxy.getCategory(), endpoint, apiClient.fetchItems(),
                apiClient.getCurrentToken(), AppProxy.getAppId())
            .oo0oo0(ResultListMapper)
    }
}
