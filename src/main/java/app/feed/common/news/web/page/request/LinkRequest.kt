/*
 * Carries the URL of a link the news feed asks to open.
 */
package app.feed.common.news.web.page.request

data class LinkRequest(val url: String)
