package ads.base.ui

import app.core.di.AppComponentHolder

object Dimens {
    /** The side padding of an ad shown inside page content: 12dp. */
    @JvmStatic
    fun sidePadding(): Int = (12 * AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density + 0.5f).toInt()
}
