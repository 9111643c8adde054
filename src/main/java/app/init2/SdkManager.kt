package app.init2

import ads.core.api.ConfigRegistry
import android.app.Application
import android.content.Context
import app.console.config.AppConfig

/** Hands the app's config to the SDKs: registered when the base context is attached, initialised on create. */
class SdkManager private constructor() {
    fun handleAttachBaseContext(application: Application, base: Context) {
        AppConfig.instanceLazy.value.appComponent?.let { ConfigRegistry.register(it) }
    }

    fun handleAttachCreate(application: Application) {
        ConfigRegistry.configRef.get()?.init(application)
    }

    companion object {
        private val shared by lazy { SdkManager() }

        @JvmStatic
        fun getInstance() = shared
    }
}
