package com.mc.cpyr.lib_common.base

/** A message for the page to show as a toast. */
data class ToastEvent(val message: String)
