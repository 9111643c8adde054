package app.config.online

import kotlin.jvm.internal.Ref

/** Sends the signed request parameters to the config service and records its answer by status; a failed call is logged. */
object SignedParamsUpload {
    fun send(signature: Ref.ObjectRef<Any?>) {
        SessionManager.apiService.value.getAppConfig(signature.element as String?)
            .blockingSubscribe({ ConfigResponseSync.sync(it) }, { SessionManager.startSessionJob().logError(it, it.toString()) })
    }
}
