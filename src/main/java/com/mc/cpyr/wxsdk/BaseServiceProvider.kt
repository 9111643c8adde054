package com.mc.cpyr.wxsdk

import app.core.di.AppComponentHolder as ComponentHolder

object BaseServiceProvider : () -> Any? {
    override fun invoke(): Any? =
        ComponentHolder.baseAppComponent.getService()
}
