package app.ads.dialog.presenter

import android.os.Bundle
import kotlinx.coroutines.launch
import tasks.coroutine.AppConfig
import shared.coroutines.AppScope

class AdManager(val bundle: Bundle) : Runnable {
    override fun run() {
        AppScope.launch(AppConfig.workContext) {
            AdDialogPresenter.showAdFragment(bundle)
        }
    }
}
