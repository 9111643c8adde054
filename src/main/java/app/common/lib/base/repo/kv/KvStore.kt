/*
 * Gives this package the shared key-value store type by name.
 */
package app.common.lib.base.repo.kv

typealias KvStore = app.storage.kv2.KvStore
