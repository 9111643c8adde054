/*
 * Supplies a new RewardTables each time the lazy holder invokes it.
 */
package app.award.viewmodel

import app.weather.reward.RewardTables
import runtime.jvm.functions.CacheCallback

object SettingsFactory : CacheCallback {
    public override fun invoke(): Any {
        return RewardTables()
    }
}
