/*
 * Another name for ConnectionInfoHolder from the core scenes network package.
 */
package app.scenes.core.manager.network.info

typealias ConnectionInfoHolder = app.core.scenes.manager.network.ConnectionInfoHolder
