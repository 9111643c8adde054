package app.ads.close

import app.ads.dialog.presenter.SyncWorker.BaseDataStore

class AdConfigStrings : BaseDataStore() {
    override fun dailyCountKey(): String { return AdRefresher.tagLoad }
    override fun pageKey(): String { return AdRefresher.tagFragment }
    override fun cycleKey(): String { return AdRefresher.tagSchedule }
    override fun syncTimeKey(): String { return AdRefresher.tagRefresh }
}
