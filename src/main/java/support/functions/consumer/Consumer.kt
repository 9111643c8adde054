/*
 * Another name for androidx.core.util.Consumer; both refer to one type.
 */
package support.functions.consumer

typealias Consumer<T> = androidx.core.util.Consumer<T>
