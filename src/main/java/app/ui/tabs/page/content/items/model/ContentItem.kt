package app.ui.tabs.page.content.items.model

/** An item of a tab page's content list. */
open class ContentItem
