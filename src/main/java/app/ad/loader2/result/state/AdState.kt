package app.ad.loader2.result.state

import app.ui.tabs.page.content.items.model.ContentItem

/** The tab item handed to tab listeners, under the name the guide files give it. */
typealias AdState = ContentItem
