package app.AppRegistry.AppRegistryHolder.ComponentTools.LogUtil.logging

/** The app's logger factory under this package's name. */
typealias ConfigStore = app.base.util.log.core.impl.LogFactory
