/*
 * Gives NewsItem and ParentNode the second names FeedEntry and FeedItem, each one type.
 */
package app.ads.errors

typealias FeedEntry = NewsItem

typealias FeedItem = ParentNode
