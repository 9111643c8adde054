/*
 * Lets this package use the coroutine work layer's ConfigStore by name.
 */
package app.feature.main.ads.logging

typealias ConfigStore = app.coroutine.work.ConfigStore
