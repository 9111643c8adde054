/*
 * Video preview dialog. createBinding inflates the video layout and sets the prepared and
 * completion listeners on the VideoView. It then hands the VideoView the path and wires the stop
 * button, and keeps the binding for later use.
 */
package app.album.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.kit.dialog.BaseDialogFragment
import app.base.ui.kit.widget.shape.drawable.RoundedDrawable
import app.ui.databinding.DialogVideoBinding

/** Video preview dialog: plays [path], and closes on stop or when the video ends. */
class ConsoleListFragment : BaseDialogFragment() {

    /**
     * Set path before the dialog creates its view. createBinding reads it only once, so later
     * changes are not played.
     */
    var path = ""
    lateinit var binding: DialogVideoBinding

    override fun createBackground(): Drawable = RoundedDrawable(context, 0)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogVideoBinding.inflate(inflater, container, false)
        binding.videoView.setOnPreparedListener(VideoStartListener(binding.videoView))
        binding.videoView.setOnCompletionListener(PlaybackCompletionListener(this))
        binding.videoView.setVideoPath(path)
        binding.stopButton.setOnClickListener(StopClickListener(this))
        return binding
    }
}
