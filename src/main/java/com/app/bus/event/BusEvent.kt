package com.app.bus.event

/** An event on the fragment bus: a code and its payload. */
class BusEvent(val code: Int, val data: Any?)
