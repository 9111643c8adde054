/*
 * Contract for an ARouter-provided service that returns the RequestParams registered under a
 * handler name, or null, and may throw Resources.NotFoundException.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import app.module.common.pipe.model.RequestParams
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {

    @Throws(Resources.NotFoundException::class)
    fun getInterruptHandler(name : String): RequestParams?
}
