package com.base.framework.task.request

/** Which play a request asks for: its event and its slot. */
class RequestParams(val event: String, val slot: String)
