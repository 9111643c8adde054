package app.ad.platform.adapter.base.holder

/** The cache of native ad adapters by placement key, under the name that the adapters use. */
internal typealias AdHolderRegistry = app.ad.cache.impl.AdCache
