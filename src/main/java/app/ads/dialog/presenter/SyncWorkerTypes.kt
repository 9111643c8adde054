package app.ads.dialog.presenter

/** The sync gate's config and store bases, as its subclasses name them. */
typealias DefaultConfig = SyncWorker.DefaultConfig
typealias BaseDataStore = SyncWorker.BaseDataStore
