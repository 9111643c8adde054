package app.kl.core.common

import app.ads.config.remote.EventDispatcher

/** Reports an event with its parameters to the app's registered reporters. */
fun broadcast(event: String, params: Map<String, String>) = EventDispatcher.broadcast(event, params)
