/*
 * Forwards every NavigationBridge member to a delegate fetched from ServiceLocator on each access,
 * so nothing is cached and a delegate registered later takes effect at once. When no delegate is
 * found, the properties return an empty string, false or LaunchPolicy.PASS_THROUGH, the listener
 * and lifecycle calls do nothing, and launch and start open the intent themselves.
 */
package app.navigation.bridge

import app.navigation2.ServiceLocator
import codec.text.TextDecoder

object AdManager : NavigationBridge {
    val delegate: NavigationBridge?
        get() = ServiceLocator.getService(TextDecoder.decode(byteArrayOf(), 160)) as NavigationBridge?

    override val version: String
        get() = delegate?.version ?: ""
    override val config: LaunchPolicy
        get() = delegate?.config ?: LaunchPolicy.PASS_THROUGH
    override val isActive: Boolean
        get() = delegate?.isActive ?: false
    override val name: String
        get() = delegate?.name ?: ""

    override fun launch(context: android.content.Context, intent: android.content.Intent) {
        delegate?.launch(context, intent) ?: run {
            // A context that is not an Activity has no task to start into, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK. Assigning flags replaces any flags the caller had already
            // set.
            if (context !is android.app.Activity) intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun warmUp(context: android.content.Context) {
        delegate?.warmUp(context)
    }

    override fun addListener(listener: EventSink) {
        delegate?.addListener(listener)
    }

    override fun start(context: android.content.Context, intent: android.content.Intent) {
        delegate?.start(context, intent) ?: run {
            if (context !is android.app.Activity) intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onBackground() {
        delegate?.onBackground()
    }

    override fun onForeground() {
        delegate?.onForeground()
    }

    override fun removeListener(listener: EventSink) {
        delegate?.removeListener(listener)
    }
}
