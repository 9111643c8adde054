package app.award.dialog

import app.award.R
import app.award.databinding.Dispatcher2
import kotlin.jvm.internal.Lambda

// Red packet background lambda
class RedPacketBackgroundLambda(
    val owner: GiftBigDialog, // Host dialog to access binding
    val count: Long              // Capture initial count value
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(`value`: Any?): Any {
        // Get the current countdown tick number
        val tick = `value` as Long
        // Access the binding to find the count view
        val countView = (owner.binding as Dispatcher2).countdownButton

        // Start with countdown value minus the current tick (reverse countdown)
        countView.text = (count - tick - 1).toString()

        // If we've reached the end of the countdown
        if (tick == count - 1) {
            // Enable the close button
            (owner.binding as Dispatcher2).countdownButton.isEnabled = true

            // Clear the countdown numbers after reaching zero
            (owner.binding as Dispatcher2).countdownButton.text = ""

            // Show the close icon as the countdown completes
            (owner.binding as Dispatcher2).countdownButton
                .setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }

        // Return Unit as this is a side-effect operation
        return Unit
    }
}
