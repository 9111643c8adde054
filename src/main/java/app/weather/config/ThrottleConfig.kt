/*
 * Timed config whose refresh resets the limit to 50 but keeps the retry flag.
 */
package app.weather.config

import app.ui.util.model.TimedValue

data class ThrottleConfig(
    var limit: Int = 50,
    var retryEnabled: Boolean = true,
) : TimedValue() {
    override fun refresh() {
        super.refresh()
        limit = 50
    }


}
