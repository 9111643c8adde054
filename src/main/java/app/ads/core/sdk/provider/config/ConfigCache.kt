package app.ads.core.sdk.provider.config

/** A throttle gate's config (its daily limit, wait and mode): the sync gate's config. */
typealias ConfigCache = app.ads.dialog.presenter.SyncWorker.Config
