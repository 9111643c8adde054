/*
 * Supplies a VersionInfoItem whose four getters each return a value read straight from
 * AdDialogPresenter.
 */
package app.ads.dialog.presenter

class NetworkSpeedScene : ConsoleFragment.VersionInfoItem() {
    override fun getCacheKey(): String {
        return AdDialogPresenter.tag
    }

    override fun getSourceId(): String {
        return AdDialogPresenter.logTag
    }

    override fun getBaseUrl(): String {
        return AdDialogPresenter.prefKey
    }

    override fun getPageKey(): String {
        return AdDialogPresenter.adUnitId
    }
}
