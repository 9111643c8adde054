// Stand-in for the ad SDK's session manager (sdk.ad.api.loader.manager.session.AdSessionManager). No ad SDK is in
// this build, so no ad session is ever open.
package sdk.ad.api.loader.manager.session

class AdSessionManager private constructor() {
    fun currentSession(): Any? = null

    companion object {
        private val instance = AdSessionManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
