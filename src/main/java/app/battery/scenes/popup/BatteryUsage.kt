package app.battery.scenes.popup

/** Battery used from [since] to [until]: the highest level recorded then, less the level now ([baseline]). */
internal suspend fun BatteryScenesPopup.measurePercent(until: Long, baseline: Int, since: Long): Int {
    val levels = dao.getAll().filter { it.timestamp in since..until }.map { it.index }
    return (levels.maxOrNull() ?: baseline) - baseline
}
