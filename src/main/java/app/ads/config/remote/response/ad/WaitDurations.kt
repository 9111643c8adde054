/*
 * Names the Int and Long constant callables, typed over Any, as wait durations.
 */
package app.ads.config.remote.response.ad

typealias TargetWaitDuration = ConstantIntCallable<Any>
typealias WaitDuration = ConstantLongCallable<Any>
