package app.common

/** Where the flow steps report their events (the app's [app.ads.config.remote.EventDispatcher]). */
typealias ClickLambdaFunction = app.ads.config.remote.EventDispatcher
