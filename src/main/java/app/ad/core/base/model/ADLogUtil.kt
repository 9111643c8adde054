package app.ad.core.base.model

/** The native ad adapter's log; its lines go out through [app.ad.core.base.log.i]. */
object ADLogUtil
