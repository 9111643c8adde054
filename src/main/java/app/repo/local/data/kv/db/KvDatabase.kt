/*
 * Names the main key-value database object for this package.
 */
package app.repo.local.data.kv.db

typealias KvDatabase = app.repo.kv.KvDatabase
