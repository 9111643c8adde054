package sdk.popup.core.scene.ui.scenes

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The extra page is done: the run goes on as the page says. */
class ExtraCallback(private val continuation: Continuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(goOn: Boolean) = continuation.resume(goOn)
}
