/*
 * A memberless Bootstrap implementation, usable wherever a Bootstrap instance is needed.
 */
package app.navigation2

class DefaultBootstrap : Bootstrap
