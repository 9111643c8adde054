/*
 * Shows a three-page guide dialog driven by an integer step: steps 0 and 1 show a looping Lottie
 * animation with a tip, and step 2 shows the done group. The StepObserver delegate redraws the
 * page and logs a tracker event on every assignment of step, so the button handlers only change
 * step or dismiss. The starting step is read from KeyValueStore while the binding is inflated. Any
 * step outside 0 to 2 closes the dialog.
 */
package app.album.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.storage2.KeyValueStore
import app.storage2.Tracker
import app.cleanup.ui.R
import app.ui.databinding.AlbumGuideBinding
import app.gallery.util.ColorTextBuilder
import app.framework.ui.common.dialog.BaseDialogFragment
import app.base.ui.kit.widget.shape.drawable.RoundedDrawable
import app.framework.ui.common.res.style.DialogStyles
import app.support.text.codec.strings.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import common.text.StringCipher
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AlbumGuideFragment : BaseDialogFragment() {

    /**
     * Starts at -1 without firing the observer; the first real value arrives in inflateBinding.
     */
    var step by StepObserver()

    lateinit var binding: AlbumGuideBinding

    override fun createBackgroundDrawable(): Drawable = RoundedDrawable(context, 0)
    override fun getDialogThemeRes(): Int = DialogStyles.dialogTheme()
    override fun getDialogStyleRes(): Int = DialogStyles.dialogStyle()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album_guide, parent, false, null)
        // Must come after binding is assigned, because afterChange touches binding views; a stored
        // value other than 0, 1 or 2 dismisses at once.
        step = KeyValueStore.getInstance().getInt()
        binding.btnNext.setOnClickListener { onNextClick() }
        binding.btnSwitch.setOnClickListener { onSwitchClick() }
        binding.btnBack.setOnClickListener { onBackClick() }
        
        // Builds the title from four colored segments, each text paired with its own parsed color
        // and appended in order; Color.parseColor throws on a malformed color string.
        val nId = ColorTextBuilder()
        val cts = SpannableStringBuilder()
        cts.append(nId.colorize(StringDecoder.decode(byteArrayOf(), 188), Color.parseColor(StringDecoder.decode(byteArrayOf(), 125))))
            .append(nId.colorize(StringDecoder.decode(byteArrayOf(), 5), Color.parseColor(StringCipher.decrypt(byteArrayOf(), 114))))
            .append(nId.colorize(StringDecoder.decode(byteArrayOf(), 199), Color.parseColor(StringCipher.decrypt(byteArrayOf(), 41))))
            .append(nId.colorize(StringDecoder.decode(byteArrayOf(), 188), Color.parseColor(StringDecoder.decode(byteArrayOf(), 159))))
        binding.tvTitle.text = cts

        return binding
    }

    private fun onBackClick() {
        // Back from the done page returns to step 0; on any other step it closes the dialog.
        if (step == 2) {
            step = 0
        } else {
            dismiss()
        }
    }

    private fun onSwitchClick() {
        // Toggles between the two animation pages: step 1 goes to 0, and step 0 or 2 goes to 1.
        if (step == 1) {
            step = 0
        } else {
            step = 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onNextClick() {
        // Only step 1 advances, to the done page; Next on step 0 or 2 closes the dialog.
        if (step == 1) {
            step = 2
        } else {
            dismiss()
        }
    }

    /**
     * Picks the asset folder and animation file by step: step 0 gets one pair, and any other step
     * gets the other.
     */
    fun playGuideAnimation() {
        binding.lottieGuide.apply {
            if (isAnimating) cancelAnimation()
            // A count of -1 repeats without end in RESTART mode; the listener also restarts
            // playback on end or cancel.
            repeatCount = -1
            repeatMode = LottieDrawable.RESTART
            addAnimatorListener(AnimationRestartListener(this))
            if (step == 0) {
                setImageAssetsFolder(StringCipher.decrypt(byteArrayOf(), 19))
                setAnimation(StringDecoder.decode(byteArrayOf(), 219))
            } else {
                setImageAssetsFolder(StringCipher.decrypt(byteArrayOf(), 144))
                setAnimation(StringCipher.decrypt(byteArrayOf(), 216))
            }
            playAnimation()
        }
    }

    // Updates the guide page whenever the step changes; any unknown step closes the dialog.
    inner class StepObserver : ObservableProperty<Int>(-1) {
        /**
         * Switches on step, which already holds newValue; ObservableProperty calls this on each
         * set even when the value is unchanged, so reassigning the same step replays the page and
         * logs again.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            when (step) {
                0 -> {
                    Tracker.logEvent(StringCipher.decrypt(byteArrayOf(), 221))
                    binding.groupDone.visibility = View.GONE
                    binding.groupAnimation.visibility = View.VISIBLE
                    binding.tvTip.text = StringDecoder.decode(byteArrayOf(), 79)
                    playGuideAnimation()
                }

                1 -> {
                    Tracker.logEvent(StringDecoder.decode(byteArrayOf(), 84))
                    binding.groupDone.visibility = View.GONE
                    binding.groupAnimation.visibility = View.VISIBLE
                    binding.tvTip.text = StringCipher.decrypt(byteArrayOf(), 182)
                    playGuideAnimation()
                }

                2 -> {
                    Tracker.logEvent(StringCipher.decrypt(byteArrayOf(), 85))
                    binding.groupDone.visibility = View.VISIBLE
                    binding.groupAnimation.visibility = View.GONE
                }

                else -> {
                    // Qualified so the inner class calls the fragment's dismiss.
                    this@AlbumGuideFragment.dismiss()
                }
            }
        }
    }

    companion object
    /**
     * Restarts the wrapped view's animation whenever the animator reports cancel or end.
     */
    class AnimationRestartListener(private val lottieView: LottieAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator?) {
            super.onAnimationCancel(animation)
            lottieView.playAnimation()
        }

        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            lottieView.playAnimation()
        }
    }
}
