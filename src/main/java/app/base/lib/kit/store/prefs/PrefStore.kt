package app.base.lib.kit.store.prefs

/** The same switch store as [app.repo.kv.KeyValueStore]. */
typealias PrefStore = app.repo.kv.KeyValueStore
