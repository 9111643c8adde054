/*
 * Gives this package the shared key-value database type by name.
 */
package app.common.lib.base.repo.kv

typealias KvDatabase = app.repo.kv.KvDatabase
