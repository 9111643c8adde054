/*
 * A suspend function object that asks the loader to prepare the uri and logs whether it worked. It
 * sends a report built from that uri through the owner only when preparation succeeds.
 */
package app.ads.load.coroutine

import app.ads.core.sdk.component.factory.ComponentFactory
import app.ads.core.sdk.fragment.FacebookPlugin
import strings.codec.StringDecoder

@Suppress("SpellCheckingInspection")
class AdCheckLambda(
    val owner: FacebookPlugin,
    val loader: ComponentFactory,
    val uri: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val ok: Boolean = this.loader.prepare(this.uri)
        this.owner.logger.log(StringDecoder.decode(byteArrayOf(), 149) + ok)
        // When prepare fails, no event is created or sent.
        if (!ok) {
            return
        }
        val owner: FacebookPlugin = this.owner
        owner.sendReport(owner.createEvent(this.uri))
    }
}
