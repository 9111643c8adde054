/*
 * Exposes a start call that sends a single decoded event name through the shared dispatcher
 * instance; the private context getter is not used by start.
 */
package app.bravara.storage

import android.content.Context
import app.ads.config.remote.EventDispatcher
import app.core.di.component.base.provider.AppComponentProvider
import lib.strings.StringDecoder

object ProcessInitializer {

    private fun getContext(): Context = AppComponentProvider.baseAppComponent.getContext()
    fun start() {

        EventDispatcher.instance.dispatch(
            StringDecoder.decode(byteArrayOf(), 136)
        )
    }


}
