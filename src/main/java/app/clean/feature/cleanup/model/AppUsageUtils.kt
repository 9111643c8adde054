package app.clean.feature.cleanup.model

import android.app.usage.UsageStatsManager
import android.content.Context

object AppUsageUtils {
    /** When the package was last in the foreground in the past year, or null when unknown. */
    fun getLastUseTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        return manager.queryAndAggregateUsageStats(now - 365L * 24 * 3600 * 1000, now)[packageName]?.lastTimeUsed
    }
}
