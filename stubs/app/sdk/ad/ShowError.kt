// Stand-in for the ad SDK's show-failure report.
package app.sdk.ad

class ShowError(private val text: String) {
    fun message(): String = text
}
