/*
 * Callback that receives a latency value and returns a Boolean result.
 */
package app.network.probe.core.latency

interface LatencyCallback {

    fun onLatency(lat: Long) : Boolean
}
