package app.ad.core.base.model.entity

/** A native ad's view model, under the name that the native adapter uses. */
typealias AdViewCache = app.ad.core.loader2.base.result.AdViewModel
