package app.feed.adapter

import android.view.View
import app.ads.errors.BaseNode

/* The names the feed's item binders give BaseNode's members and the click listener. */

typealias FeedClickListener = ItemClickListener

val BaseNode.detail get() = getDetail()

val BaseNode.description get() = getDescription()

val BaseNode.children get() = getChildren()

/** Shown in a row: the item counts its impression on the row's view. */
fun BaseNode.bindView(view: View) = onSelected(view)

/* The names the row routers (RouteSelector, RouteResolver) give the item binders. */

typealias AdManager = NewFeedAdapter

typealias ConsoleFragment = AdFeedAdapter

typealias TextFeedAdapter = app.ads.feature.news.feed.binder.DefaultFeedAdapter
