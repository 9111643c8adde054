package app.award.dialog

import android.view.View
import app.award.databinding.AwardDialogBinding as MediaItemBinding
import kotlin.jvm.internal.Lambda

// Red packet visibility lambda
class RedPacketVisibilityLambda(val owner: AwardDialogFragment, val count: Long) : Lambda<Any>(
    `arity` = 1
), (Any?) -> Any {
    override fun invoke(`value`: Any?): Any {
        // Cast the parameter to Long to get the countdown value
        val value = `value` as Long?

        // Access the binding and then the countView from there
        val countView = (owner.binding as MediaItemBinding).countView

        // Calculate remaining time by subtracting current value from total count
        countView.text = (count - value!! - 1).toString()

        // Check if the countdown has reached zero
        if (value == count - 1) {
            // When countdown reaches 0, enable the countView (make it clickable)
            (owner.binding as MediaItemBinding).countView.isEnabled = true

            // Set the text to empty string when countdown reaches 0
            (owner.binding as MediaItemBinding).countView.text = ""

            // If countdown is at zero, set the close view to be visible
            (owner.binding as MediaItemBinding).closeView.visibility = View.VISIBLE
        }

        // Return Unit as this is a side-effect operation
        return Unit
    }
}
