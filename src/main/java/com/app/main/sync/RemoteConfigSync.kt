package com.app.main.sync

import app.config.online.OnlineConfigRepository

/** Syncs the remote app config: the program's config repository, whose `sync()` fetches it. */
object RemoteConfigSync {
    val repository = OnlineConfigRepository
}
