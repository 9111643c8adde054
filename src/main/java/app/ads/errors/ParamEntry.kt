package app.ads.errors

import app.core.base.param.ParamDescriptor

class ParamEntry(
    val key: String,
    val descriptor: ParamDescriptor,
    val label: String,
)
