/*
 * Reports an event for the host fragment's permission when clicked, then dismisses that fragment.
 */
package app.permission.dialog

import android.view.View
import app.storage4.EventReporter
import support.strings.StringDecoder

class ActionClickListener(val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws if permission is null.
        EventReporter.reportEventWithParam(fragment.permission!!, StringDecoder.decode(byteArrayOf(), 67))
        fragment.dismiss()
    }
}
