package com.mc.cpyr.lib_common.base

/** The wheel has no spins left; [message] tells the user. */
data class LotteryEmpty(val message: String)
