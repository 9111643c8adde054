/*
 * Gives ProcessInitializer the name StorageInitializer in this package.
 */
package app.bravara.storage

typealias StorageInitializer = ProcessInitializer
