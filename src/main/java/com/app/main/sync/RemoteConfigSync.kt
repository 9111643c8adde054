package com.app.main.sync

/** Syncs the remote app config. The config address is a hidden string in this copy, so there is nothing to fetch. */
object RemoteConfigSync {
    val repository = Repository()

    class Repository {
        suspend fun sync() {}
    }
}
