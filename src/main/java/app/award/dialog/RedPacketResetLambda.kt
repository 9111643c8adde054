package app.award.dialog

import android.view.View
import app.award.databinding.AwardDialogBinding as ResetBinding
import kotlin.jvm.internal.Lambda

// Red packet reset lambda
class RedPacketResetLambda( // Reference to the parent dialog/activity
    val owner: AwardDialogFragment,
    // Total count for the countdown
    val count: Long
) : Lambda<Any>(
    `arity` = 1
), (Any?) -> Any {
    override fun invoke(`value`: Any?): Any {
        // Cast the parameter to Long to get the current countdown value
        val value = `value` as Long?

        // Access the binding and then the countView from there
        val countView = (owner.binding as ResetBinding).countView

        // Calculate remaining time by subtracting current value from total count
        countView.text = (count - value!! - 1).toString()

        // Check if the countdown has reached zero
        if (value == count - 1) {
            // Set the text to empty string when countdown reaches 0
            (owner.binding as ResetBinding).countView.text = ""

            // When countdown is complete, make the close view visible
            (owner.binding as ResetBinding).closeView.visibility = View.VISIBLE
        }

        // Return Unit as this is a side-effect operation
        return Unit
    }
}
