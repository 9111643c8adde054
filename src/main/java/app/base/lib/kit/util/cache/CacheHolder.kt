package app.base.lib.kit.util.cache

import app.base.common.lib.util.helper.AdLoader

/** A value kept for a while (see [AdLoader]), under the name the day-change check gives it. */
typealias CacheHolder<T> = AdLoader<T>
