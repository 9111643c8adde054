package sdk.impl.bridge

import ads.core.api.AdConfig
import app.console.config.AppConfig

/** The config the SDKs are given: it answers with the app's own info. */
class SdkImpl : AdConfig by AppConfig.instanceLazy.value.appInfoLazy.value
