package app.helper.model

/** A red packet's draw, as the red packet dialog shows it: its [amount] (text) when it succeeded. */
data class RedPacketResult(val success: Boolean, val amount: String?) {
    fun isSuccess() = success
}
