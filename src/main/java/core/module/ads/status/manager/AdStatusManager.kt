package core.module.ads.status.manager

import ad.status.cache.AdItem
import app.media.model.Action

/** Keeps the filter that decides from the remote session whether an ad place may show. */
class AdStatusManager {
    var statusFilter: Action<AdItem, Boolean>? = null
        private set

    fun setStatusFilter(filter: Action<AdItem, Boolean>) {
        statusFilter = filter
    }

    companion object {
        private val manager by lazy { AdStatusManager() }

        @JvmStatic
        fun getInstance(): AdStatusManager = manager
    }
}
