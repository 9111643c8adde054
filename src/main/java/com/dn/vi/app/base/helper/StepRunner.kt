package com.dn.vi.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Runs its steps one after another; a step that answers false stops the rest. [onComplete] runs when all passed. */
class StepRunner(private val onComplete: Runnable?) {

    private val steps = mutableListOf<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun start(): Boolean {
        for (step in steps) {
            if (!step.execute()) return false
        }
        onComplete?.run()
        return true
    }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Hands a step's answer back to the runner waiting on it. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        fun resume(value: Boolean) = continuation.resume(value)
    }

    var onStart: Runnable? = null
    var onFinish: Runnable? = null
    var onCancel: Runnable? = null

    /** The name other callers give [onFinish]. */
    var onEnd: Runnable? by this::onFinish

    /** Runs [onStart], the steps, then [onFinish] when all passed or [onCancel] when one stopped them. */
    suspend fun run() {
        onStart?.run()
        if (start()) onFinish?.run() else onCancel?.run()
    }
}
