/*
 * Gives BaseDataStore its source, page, base URL and cache keys, each taken from an AdRefresher
 * tag field.
 */
package app.ads.close

import app.ads.dialog.presenter.BaseDataStore

class AdConfigStrings : BaseDataStore() {
    override fun getSourceId(): String { return AdRefresher.tagLoad }
    override fun getPageKey(): String { return AdRefresher.tagFragment }
    override fun getBaseUrl(): String { return AdRefresher.tagSchedule }
    override fun getCacheKey(): String { return AdRefresher.tagRefresh }
}
