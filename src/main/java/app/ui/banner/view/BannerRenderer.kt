/*
 * Declares the single render contract: build and return an ad view from a model.
 */
package app.ui.banner.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.core.loader2.base.result.AdViewModel

/**
 * 广告视图渲染器
 */
interface BannerRenderer {
    fun render(context: Context, parent: ViewGroup, adModel: AdViewModel): View
}
