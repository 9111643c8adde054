package app.config.remote.online

/** The app's identity as the content config names it: the proxy's. */
typealias AppInfo = app.ads.config.remote.AppProxy
