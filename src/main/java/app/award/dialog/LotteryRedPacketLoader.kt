package app.award.dialog

import android.app.Application
import app.award.R.string as Strings
import app.work.update.PeriodicUpdateScheduler
import app.animation.transition.ToastHelper
import androidx.fragment.app.FragmentManager
import app.core.di.AppComponentHolder
import app.common.ui.LifecycleTaskRunner
import app.base.lib.core.storage.cache.CacheStore
import io.reactivex.rxjava3.kotlin.subscribeBy
import oO0oo0o0.oo0o0oo0.ooOOO_2
import oO0oo0o0.oooO00o0.oOo00O0

class LotteryRedPacketLoader {
    val app: Application = AppComponentHolder.baseAppComponent.getApplication()
    var component: ooOOO_2
    var dialogHelper: LifecycleTaskRunner

    /**
     * Constructor that initializes the loader with the provided component.
     *
     * @param component The component that is handed to the task runner
     */
    constructor(component: ooOOO_2) {
        this.component = component
        this.dialogHelper = LifecycleTaskRunner(component)
    }

    /**
     * Requests the given dialog to be shown and forwards its results to [callback].
     *
     * When [PeriodicUpdateScheduler.enabled] is false, a stored value is removed and a
     * network error toast is shown instead of the dialog.
     *
     * @param dialog The dialog fragment that will be shown
     * @param fragmentManager Passed on to the dialog when it is shown
     * @param callbackUrl Tag passed on to the dialog when it is shown
     * @param callback Callback function invoked with each result of the dialog
     */
    fun requestRedPacket(
        dialog: BaseBindingDialog<*>,
        fragmentManager: FragmentManager,
        callbackUrl: String,
        callback: ((Int) -> Unit)
    ) {
        if (!PeriodicUpdateScheduler.enabled) {
            // Remove a stored value
            CacheStore.getHandle(oOo00O0.ooOO0O0O(byteArrayOf(), 124))
                .remove(oOo00O0.ooOO0O0O(byteArrayOf(), 73))

            // Get a localized error message for network connectivity issues
            val string = app.getString(
                Strings.network_cnn_err
            )

            // Show an error toast to the user
            ToastHelper.showToast(string)
            return
        }

        // Hand the dialog request to the task runner
        dialogHelper.post(
            LoadRunnable(
                dialog,
                fragmentManager,
                callbackUrl,
                callback
            )
        )
    }

    /**
     * Runnable that shows the dialog and forwards its results.
     *
     * This class encapsulates all parameters needed to show the dialog and handles the actual
     * showing in its run() method.
     */
    class LoadRunnable(
        val fragment: BaseBindingDialog<*>,
        val fragmentManager: FragmentManager,
        val tag: String,
        val onResult: ((Int) -> Unit)
    ) : Runnable {
        /**
         * Shows the dialog and subscribes to its results, passing each one to [onResult].
         */
        override fun run() {
            fragment.showRedPacket(
                fragmentManager,
                tag
            ).subscribeBy(
                onNext = { onResult.invoke(it) }
            )
        }
    }

    companion object
}
