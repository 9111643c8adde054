/*
 * Class with no members, referenced through a lazy holder in PingProbe.
 */
package app.network.probe.core.latency

import java.util.concurrent.atomic.AtomicBoolean

class ProbeState {

    init {
        AtomicBoolean(false)
    }
}
