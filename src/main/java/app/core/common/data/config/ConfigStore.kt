package app.core.common.data.config

import app.media.model.ResultCallback2

/** Hands the content config set on [ConfigRepository] on; this copy's feed reads it from there, so it is taken at once. */
class ConfigStore private constructor() {
    fun flush(callback: ResultCallback2<Boolean>) {
        callback.accept(true)
    }

    companion object {
        private val store by lazy { ConfigStore() }

        @JvmStatic
        fun getInstance() = store
    }
}
