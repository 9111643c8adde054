package com.mc.cpyr.lib_common.award.impl

import app.award.impl.AccrualController

/** The award amounts' controller, reached from the red-packet dialog. */
object AdManager {
    internal fun collect(): AccrualController = AccrualController.instance()
}
