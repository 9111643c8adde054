package app.download.model

import android.app.usage.UsageStatsManager
import android.content.Context

object ConsoleFragment {
    /** How long the package was in the foreground in the past year (its use frequency), or null when unknown. */
    fun lookupId(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        return manager.queryAndAggregateUsageStats(now - 365L * 24 * 3600 * 1000, now)[packageName]?.totalTimeInForeground
    }
}
