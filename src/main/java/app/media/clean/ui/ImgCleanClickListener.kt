/*
 * Any click finishes the activity hosting the fragment; requireActivity throws once it is
 * detached.
 */
package app.media.clean.ui

import android.view.View

class ImgCleanClickListener(private val host: ImgCleanHostFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.requireActivity().finish()
    }
}
