package app.ads.config.remote

/** The app's key-value switches (the default MMKV store the ad throttle keeps its flags in) under this package's name. */
typealias AppPrefs = app.storage.kv2.KvStore
