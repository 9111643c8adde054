package app.api.model

import app.api.model2.FloatStatistics
import app.api.model2.ValueHolder

/** The daily forecast the weather popup reads: a weather code and a temperature range per day. */
class WeatherResult {
    var result: Daily? = null

    class Daily {
        var codes: List<ValueHolder<String>>? = null
        var temperatures: List<FloatStatistics>? = null
    }
}
