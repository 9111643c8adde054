/*
 * Lets this package refer to the common storage KeyValueStore under the same name.
 */
package app.core.common.lib.storage.kv

typealias KeyValueStore = app.base.common.lib.storage.kv.KeyValueStore
