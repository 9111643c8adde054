package app.ads.errors

import app.core.ui.base.component.ComponentHolder

/** The news page graph's module: the name of the news list it serves and the host it works in. */
class NewsFeedModule(@JvmField val name: String, @JvmField val host: ComponentHolder.Host)
