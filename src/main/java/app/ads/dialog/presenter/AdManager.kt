/*
 * When run, launches a coroutine in AppScope on AppConfig.dispatcher that hands the held bundle to
 * AdDialogPresenter.showAdFragment.
 */
package app.ads.dialog.presenter

import android.os.Bundle
import kotlinx.coroutines.launch
import runtime.coroutines.AppConfig
import runtime.coroutines.AppScope

class AdManager(val bundle: Bundle) : Runnable {
    override fun run() {
        AppScope.launch(AppConfig.dispatcher) {
            AdDialogPresenter.showAdFragment(bundle)
        }
    }
}
