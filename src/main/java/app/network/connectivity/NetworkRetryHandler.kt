package app.network.connectivity

import androidx.fragment.app.FragmentActivity

import app.media.model.ResultCallback2

class NetworkRetryHandler(
    val callback: ResultCallback2<Boolean>,
    val activity: FragmentActivity
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // A result of -1 counts as success, anything else as a failed attempt
        if (value == null || value != -1) {
            PermissionRequester.requestCounter++

            // Give up once two attempts have failed
            if (PermissionRequester.requestCounter >= 2) {
                callback.accept(false)
            } else {
                PermissionRequester.requestWithFragment(activity, callback)
            }
        } else {
            callback.accept(true)
        }
    }
}
