package app.ads.core.sdk.provider.config

/** A throttle gate's store (its count, page and time keys): the sync gate's store. */
typealias ConfigHolder = app.ads.dialog.presenter.SyncWorker.DataStore
