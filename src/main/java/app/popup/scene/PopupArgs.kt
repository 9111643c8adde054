package app.popup.scene

/** The state of a flow's ad steps: the ad name of each step and the flow's tracking parameters. */
class PopupArgs(val progress: Int, val closeSet: Boolean) {
    var stepAdName1: String? = null
    var stepAdName2: String? = null
    var stepAdName3: String? = null
    var stepAdName4: String? = null
    var from: String = ""
    var flowKey: String = ""
    var paramMap: Map<String, String> = emptyMap()
    var sourceFlag: Boolean = false

    fun buildParams(): Map<String, String> = paramMap
}
