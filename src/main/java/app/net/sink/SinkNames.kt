/*
 * Three local aliases: AdManager, ListCollector of CachedUriEntry, and LongSumAccumulator of Long.
 */
package app.net.sink

typealias DocumentTreeScanner = AdManager

typealias CachedEntryCollector = ListCollector<app.storage.access.CachedUriEntry>

typealias Callback2Wrapper = LongSumAccumulator<Long>
