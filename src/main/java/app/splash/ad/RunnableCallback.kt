/*
 * Ignores the Boolean result and just runs the wrapped action.
 */
package app.splash.ad

import app.media.model.ResultCallback2

class RunnableCallback<T>(val action: Runnable) : ResultCallback2<Boolean> {
    override fun accept(result: Boolean) {
        action.run()
    }
}
