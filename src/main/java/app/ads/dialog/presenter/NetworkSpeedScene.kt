package app.ads.dialog.presenter

class NetworkSpeedScene : SyncWorker.BaseDataStore() {
    override fun syncTimeKey(): String {
        return AdDialogPresenter.tag
    }

    override fun dailyCountKey(): String {
        return AdDialogPresenter.logTag
    }

    override fun cycleKey(): String {
        return AdDialogPresenter.prefKey
    }

    override fun pageKey(): String {
        return AdDialogPresenter.adUnitId
    }
}
