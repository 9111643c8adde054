/*
 * Router-provided service that exposes an optional Callback2 configuration, an active check and an
 * enabled switch.
 */
package com.tz.gg.pipe.kl

import app.navigation2.Callback2
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provide KL abilities
 */
interface KL : IProvider {
    fun getConfig(): Callback2?
    fun isActive(): Boolean
    fun setEnabled(enabled: Boolean)
}
