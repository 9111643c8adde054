/*
 * Supplies the app component's Gson instance and serves as WXManager's componentLazy initializer.
 */
package com.mc.cpyr.wxsdk

import app.core.di.AppComponentHolder as ComponentHolder

object BaseServiceProvider : () -> com.google.gson.Gson {
    override fun invoke(): com.google.gson.Gson =
        ComponentHolder.baseAppComponent.getService()
}
