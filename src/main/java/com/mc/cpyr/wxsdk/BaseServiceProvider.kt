package com.mc.cpyr.wxsdk

import app.base.lib.core.di.holder.ComponentHolder

object BaseServiceProvider : () -> Any? {
    override fun invoke(): Any? =
        ComponentHolder.baseAppComponent.getService()
}
