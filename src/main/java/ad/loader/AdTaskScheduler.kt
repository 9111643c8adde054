package ad.loader

/** The ad task scheduler, under the name that the cache and the provider use. */
typealias AdTaskScheduler = AdLoadScheduler
