package app.common.kit.core.storage.config

/** Named config values kept in memory, and a log of config messages: the one in [app.base.log.LogUtil]. */
typealias ConfigStore = app.base.log.LogUtil.ConfigStore
