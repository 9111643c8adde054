package core.feature.host.page.config

/** Posted on the event bus when a page host asks its page to refresh. */
class PageEvent
