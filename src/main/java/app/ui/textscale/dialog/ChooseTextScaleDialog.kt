/*
 * Shows a dialog where a three-step seek bar picks a text scale level. As the user drags, it
 * highlights the matching option row and applies the level. onViewCreated attaches SeekBarListener
 * before it sets the range and current level, so the starting position passes through the same
 * listener path. The confirm button writes the seek bar's level once more and then closes the
 * dialog.
 */
package app.ui.textscale.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.config.remote.CoroutineLock
import app.cache.store.CacheStore
import app.network.connectivity.setDebouncedClickHandler
import app.ui.base.BaseDialogFragment
import app.ui.tabs.SecondTabFragment
import app.ui.textscale.TextScaleManager
import app.ui.textscale.databinding.ChooseTextScaleBinding
import app.util.bytes.ByteStringDecoder
import app.util.strings.StringDecoder

class ChooseTextScaleDialog : BaseDialogFragment() {

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            ByteStringDecoder.decode(ByteArray(0), 116)
        }

        /**
         * Converts a seek bar level (0 to 2 here) into a scale value and writes it to the
         * manager's store, so the latest call wins.
         */
        fun applyScaleLevel(dialog: ChooseTextScaleDialog, level: Int) {
            val scale = TextScaleManager.instance.scaleFor(level)
            TextScaleManager.instance.store.scale = scale
        }
    }

    override val dialogId: Int get() = 81
    override val layoutId: Int get() = SecondTabFragment.layoutResId
    /**
     * Assigned in createBinding, and SeekBarListener reads it too; because it is lateinit, any
     * read before createBinding throws.
     */
    lateinit var binding: ChooseTextScaleBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChooseTextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CoroutineLock.EventDispatcher.instance.track(ByteStringDecoder.decode(ByteArray(0), 89))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoroutineLock.EventDispatcher.instance.track(ByteStringDecoder.decode(ByteArray(0), 184))

        // Attached before setProgress, so restoring level 1 calls the listener with fromUser
        // false, which highlights the medium row and reapplies 1 without tracking.
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))

        // Limits progress to 0, 1 or 2; coming before setProgress, it makes the stored level clamp
        // to this range.
        binding.seekBar.setMax(2)
        binding.seekBar.setProgress(TextScaleManager.instance.currentLevel())

        // Saves whatever level the seek bar shows at tap time, then closes.
        binding.confirmButton.setDebouncedClickHandler {
            applyScaleLevel(this, binding.seekBar.progress)
            dismiss()
        }

        // Stores the time the view was created, in milliseconds, in MMKV under a decoded key.
        CacheStore.getInstance().mmkv.encode(StringDecoder.decode(ByteArray(0), 85), System.currentTimeMillis())
    }
}
