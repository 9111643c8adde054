/*
 * Shows the landing screen after a one-key clean: a Lottie animation in two segments, a guide
 * animation placed on the action button, and a tip line styled with spans. initView runs
 * showCleanSuccess, which hides the texts and plays frames 0 to 30. AnimationEndListener then
 * calls prepareAnimation, which reveals the texts and plays frames 30 to 268. The button's action
 * comes from the first selected id of the activity-scoped view model's scene, and that action id
 * also picks the tip text. progressIndicator holds the one guide view that is shown, replaced on
 * each showCleanSuccess and removed in onDestroyView.
 */
package scenes.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.base.ItemAdapter
import app.core.di.AppComponentHolder as ComponentHolder
import app.base.binding.BaseVmBindingFragment
import app.guide.view.GuideAnimation
import app.module.list.binder.scene.SceneItemBinder
import app.ads.util.NameTypePair
import app.module.scenes.R
import app.module.scenes.databinding.ScenesFragmentLandingContentOneKeyCleanBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.storage4.EventReporter
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Landing content of the one-key clean scene: plays the success animation, shows a guide
 * on the action button and the tip text of the scene.
 */
class LandingOneKeyCleanFragment :
    BaseVmBindingFragment<ScenesFragmentLandingContentOneKeyCleanBinding, ScenesViewModel>() {

    /**
     * Created on first use and reused for every guide shown and removed by this fragment.
     */
    private val animationHelper: GuideAnimation by lazy { GuideAnimation() }

    /**
     * The view returned by showAnimation. It is kept so the next call can remove it before adding
     * a new one, and so onDestroyView can remove it.
     */
    private var progressIndicator: View? = null

    /**
     * Built lazily because SceneItemBinder needs requireActivity(), so the first access must
     * happen while the fragment is attached.
     */
    private val adapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            register(
                NameTypePair::class,
                SceneItemBinder(requireActivity(), ItemClickAction)
            )
        }
    }

    /** Shows the texts and plays the rest of the animation after its first part. */
    private fun prepareAnimation() {
        // Title and description were hidden by showCleanSuccess and get their text in initView;
        // they appear only once this second segment starts.
        mBinding.titleText.visibility = View.VISIBLE
        mBinding.descText.visibility = View.VISIBLE
        with(mBinding.animationView) {
            // Starts at frame 30, where the segment played by showCleanSuccess ended.
            setMinAndMaxFrame(30, 268)
            playAnimation()
        }
    }


    /**
     * Routes both the end and the cancel of the first segment to the same follow-up, so the second
     * part plays even when the first is interrupted. It keeps strong references to the view and
     * the fragment for as long as it stays registered on the animation.
     */
    class AnimationEndListener(
        private val view: LottieAnimationView,
        private val fragment: LandingOneKeyCleanFragment
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator?) {
            super.onAnimationCancel(animation)
            view.oOOoOOo()
            fragment.prepareAnimation()
        }

        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            view.oOOoOOo()
            fragment.prepareAnimation()
        }
    }

    /**
     * The provider is scoped to the activity, so every caller in the same activity using this
     * class and factory gets the same ScenesViewModel instance.
     */
    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(
            requireActivity(),
            ScenesViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.scenes_fragment_landing_content_one_key_clean

    override fun initData() {

    }

    /**
     * Each call registers a new AnimationEndListener on the same animation view.
     */
    fun showCleanSuccess() {
        mBinding.titleText.visibility = View.GONE
        mBinding.descText.visibility = View.GONE
        with(mBinding.animationView) {
            setAnimation(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 149))
            speed = 1.0f
            // One repeat, so frames 0 to 30 play twice before onAnimationEnd fires.
            repeatCount = 1
            setMinAndMaxFrame(0, 30)
            addAnimatorListener(AnimationEndListener(this, this@LandingOneKeyCleanFragment))
            playAnimation(
            )
        }

        mBinding.actionButton.apply {
            // The button's position is only valid once it is laid out with no layout pending;
            // otherwise placement waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                // Removes any earlier guide so that only one is attached to contentLayout.
                animationHelper.removeFromParent(progressIndicator)
                progressIndicator =
                    animationHelper.showAnimation(
                        mBinding.contentLayout,
                        mBinding.actionButton,
                        9,
                        (oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o0ooO0o(
                            byteArrayOf(),
                            230,
                            ComponentHolder.baseAppComponent.context().resources
                        ).density * 5.0f + 0.5f).toInt(),
                        150.0f
                    )
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself on the first layout change, so the guide is
                        // placed once per showCleanSuccess call and not on every later layout.
                        v.removeOnLayoutChangeListener(this)
                        animationHelper.removeFromParent(progressIndicator)
                        progressIndicator =
                            animationHelper.showAnimation(
                                mBinding.contentLayout,
                                mBinding.actionButton,
                                9,
                                (oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o0ooO0o(
                                    byteArrayOf(),
                                    230,
                                    ComponentHolder.baseAppComponent.context().resources
                                ).density * 5.0f + 0.5f).toInt(),
                                150.0f
                            )
                    }
                })
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guide lives in contentLayout, outside this fragment's own views, so it is removed
        // here.
        animationHelper.removeFromParent(progressIndicator)
    }

    override fun initView() {
        // Runs before the texts are set; they stay hidden until the second animation segment.
        showCleanSuccess()
        mBinding.titleText.text = mModel.sceneInfo().title
        mBinding.descText.text = mModel.sceneInfo().description


        // This is null when there are no selected ids, when ScenesManager has no scene for the
        // first id, or when that scene has no landing state.
        val campaignId = mModel.getScene().refreshSelectedIds().getOrNull(0)?.let { ScenesManager.getInstance().getScene(it) }?.getLandingState()
        val actionId = campaignId?.type
        // With no action id the button text is set to null, which leaves it empty.
        val buttonText = actionId?.let { mModel.getScene().nameOf(it) }
        mBinding.actionButton.text = buttonText
        mBinding.actionButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Action 19 reports a session before opening the scene.
                if (actionId == 19) {
                    EventReporter.reportSession()
                }
                // With a null action id the click does nothing.
                actionId?.let {
                    ScenesManager.getInstance().openScene(requireContext(), it)
                }
            }
        })

        // Inclusive range, so any integer from 400 to 700. Only cases 21 and 25 use it.
        val fakeValue: Int = (400..700).random()
        // Known action ids get a styled tip; any other id, or a null one, falls back to the
        // landing state's content, which may be null.
        val fakeText: CharSequence? = when (actionId) {
            2 -> sizeSpan(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 255))
            21 -> {
                val builder = StringBuilder()
                oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o00OO0(byteArrayOf(), 84, builder, fakeValue)
                val content = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(byteArrayOf(), 225, builder)
                val key = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(
                    byteArrayOf(), 195,
                    StringBuilder().append(fakeValue)
                )
                val color = Color.parseColor(
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 203)
                )
                // Enlarges and colors the text of fakeValue inside the built content.
                sizeColorSpan(content, key, color)
            }
            22 -> sizeSpan(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 196))
            23 -> sizeSpan(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 175))
            24 -> sizeSpan(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 40))
            6 -> sizeSpan(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 98))
            25 -> {
                val builder = StringBuilder()
                oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooO00o0(byteArrayOf(), 93, builder, fakeValue)
                val content = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(byteArrayOf(), 101, builder)
                val key = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(
                    byteArrayOf(), 82,
                    StringBuilder().append(fakeValue)
                )
                val color = Color.parseColor(
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 146)
                )
                sizeColorSpan(content, key, color)
            }
            12 -> sizeSpan(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 180))
            19 -> sizeSpan(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 174),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 17)
            )
            else -> {
                campaignId?.content
            }
        }

        // A null result leaves the tip empty.
        mBinding.tipText.text = fakeText

    }

    /** Enlarges the first occurrence of each key; stops at the first key that is not found. */
    private fun sizeSpan(content: String, vararg keys: String?): SpannableString {
        val spannable = SpannableString(content)
        for (key in keys) {
            // Null keys are skipped without stopping the loop.
            if (key != null) {
                // Only the first occurrence is styled. For content "x 520 y" and key "520", start
                // is 2 and the span covers indices 2 to 5, end exclusive.
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                // With true, the size is 24 in density-independent pixels rather than raw pixels.
                spannable.setSpan(
                    AbsoluteSizeSpan(24, true),
                    start,
                    start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /** Enlarges and colors the first occurrence of the key. */
    private fun sizeColorSpan(content: String, key: String?, color: Int): SpannableString {
        val spannable = SpannableString(content)
        // A null key or a color of 0 returns the text with no spans at all.
        if (key != null && color != 0) {
            val start = content.indexOf(key)
            // If the key is absent, the content is returned unstyled.
            if (start >= 0) {
                spannable.setSpan(
                    AbsoluteSizeSpan(24, true),
                    start,
                    start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The color span covers the same range as the size span, so the key is both
                // enlarged and recolored.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

}
