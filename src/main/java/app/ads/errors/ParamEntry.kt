/*
 * Immutable holder that pairs a key and a label with a parameter descriptor.
 */
package app.ads.errors

import app.core.base.param.ParamDescriptor

class ParamEntry(
    val key: String,
    @JvmField val descriptor: ParamDescriptor,
    @JvmField val label: String,
)
