/*
 * Keeps the dialog's three option rows in step with the seek bar and applies each new level at
 * once. Every change clears all rows, selects the row for the progress value and sends a tracking
 * event only when the user moved the bar.
 */
package app.ui.textscale.dialog

import android.widget.SeekBar
import app.ads.config.remote.CoroutineLock
import app.util.strings.StringDecoder

class SeekBarListener(
    private val dialog: ChooseTextScaleDialog
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        dialog.binding.layoutSmall.setSelected(false)
        dialog.binding.layoutMedium.setSelected(false)
        dialog.binding.layoutLarge.setSelected(false)

        // Progress outside 0 to 2 selects no row but is still applied below.
        when (progress) {
            0 -> {
                dialog.binding.layoutSmall.setSelected(true)
                if (fromUser) CoroutineLock.EventDispatcher.instance.track(StringDecoder.decode(ByteArray(0), 54))
            }
            1 -> {
                dialog.binding.layoutMedium.setSelected(true)
                if (fromUser) CoroutineLock.EventDispatcher.instance.track(StringDecoder.decode(ByteArray(0), 210))
            }
            2 -> {
                dialog.binding.layoutLarge.setSelected(true)
                if (fromUser) CoroutineLock.EventDispatcher.instance.track(StringDecoder.decode(ByteArray(0), 37))
            }
        }

        // Runs for programmatic changes too, so the dialog's setProgress call also stores a scale.
        ChooseTextScaleDialog.applyScaleLevel(dialog, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
