package app.config.online

import kotlin.jvm.internal.Ref

/**
 * Sends the signed request parameters to the config service; [ResponseMapper] syncs a 200 answer (its job goes into
 * [signature]) and fails any other, and a failed call is logged.
 */
object SignedParamsUpload {
    fun send(signature: Ref.ObjectRef<Any?>, api: ConfigApi = SessionManager.apiService.value) {
        api.getAppConfig(signature.element as String?)
            .map(ResponseMapper<Any, Any>(signature))
            .blockingSubscribe({ }, { SessionManager.startSessionJob().logError(it, it.toString()) })
    }
}
