/*
 * Mutable holder that the session emitter fills in and passes on for one request.
 */
package app.ads.errors

import android.content.Context
import app.ads.config.remote.response.ad.TextHolder

internal class RequestState(
    var context: Context,
    var client: MediaItemBinding,
) {
    var token: String = ""
    var name: String = ""
    var loaded: Boolean = false
    var sessionHandle: TextHolder? = null
}
