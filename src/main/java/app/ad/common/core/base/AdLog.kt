package app.ad.common.core.base

/** The ad tasks' log (its lines go to the ad layer's channel, see `logI`). */
object AdLog
