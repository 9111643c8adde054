/*
 * On click, starts an activity for this app's own package, reports an event for the fragment's
 * permission, then dismisses the fragment.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.util.context.getAppContext
import app.context.getApplication
import app.storage4.EventReporter
import protect.text.codec.impl.ByteStringDecoder
import support.strings.StringDecoder

class OpenSettingsListener(val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 219))
        // Required because startActivity is called on the application context, outside any
        // Activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts(ByteStringDecoder.decode(byteArrayOf(), 97), getApplication().getPackageName(), null)
        getAppContext().startActivity(intent)
        // Reached only if startActivity returns without throwing.
        EventReporter.reportEventWithParam(fragment.permission!!, StringDecoder.decode(byteArrayOf(), 111))
        fragment.dismiss()
    }
}
