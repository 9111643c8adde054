package app.ads.errors

import app.base.model.RequestParams

class RequestHolder(
    val key: String,
    val value: RequestParams
)
