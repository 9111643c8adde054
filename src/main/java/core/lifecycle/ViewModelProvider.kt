/*
 * Another name for androidx's ViewModelProvider, reachable from core.lifecycle.
 */
package core.lifecycle

typealias ViewModelProvider = androidx.lifecycle.ViewModelProvider
