package com.feature.scenes.ui.scene.step.callback

import app.media.model.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the ad dialog's answer back to the step waiting on it. */
class AgreementResumerHolder(private val continuation: Continuation<Boolean>) : ResultCallback<Boolean> {
    override fun accept(t: Boolean) = continuation.resume(t)
}
