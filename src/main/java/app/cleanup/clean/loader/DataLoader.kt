/*
 * Names CacheDialogHelper as DataLoader in this package.
 */
package app.cleanup.clean.loader

typealias DataLoader = app.cache.helper.CacheDialogHelper
