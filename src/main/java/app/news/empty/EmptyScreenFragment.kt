/*
 * Shows an empty-state screen made of an animation composition, an animated title, a guide popup
 * anchored on an image, and an ad in a container. initLayout loads the composition through
 * ConfigBuilder and pushes each emission into compositionView. onActivityCreated then reports an
 * event, puts the activity-scoped TimeDisplay into the binding and observes BatteryMonitor. It
 * also replays the title animation on each resume and requests an ad, whose result goes to
 * EmptyStateConsumer. createBinding inflates the layout, and every later use casts binding back to
 * EmptyScreenBinding.
 */
package app.news.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.anim.helper.AnimatorHelper
import app.base.arch.loader.anim.ConfigBuilder
import app.base.arch.loader.anim.RequestConfig
import app.base.arch.ui.binding.fragment.BaseFragment
import app.common.ads.loader.core.AdLoader
import app.ad.core.loader2.base.host.ViewGroupHostFactory
import app.battery.BatteryMonitor
import app.lifecycle.observer.LifecycleCallbacks
import app.ads.config.remote.EventDispatcher
import app.clock.TimeDisplay
import app.ads.errors.FeedLayouts
import app.news.feed.ui.res.databinding.EmptyScreenBinding
import app.news.feed.ui.screen.popup.builder.PopupBuilder
import app.util.text.codec.bytes.ByteStringDecoder
import app.widget.stateview.core.ext.lifecycle.StateViewHelper
import io.reactivex.rxjava3.kotlin.subscribeBy

class EmptyScreenFragment : BaseFragment<EmptyScreenBinding>() {
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; it is created
     * only on first access.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get<TimeDisplay>(TimeDisplay::class.java) }
    override fun initLayout() {
        // decodes the string in place
        val bs = byteArrayOf()
        var i1 = 19
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (bs[0].toInt() xor 204).toByte()
        val s = String(bs, Charsets.UTF_8)
        // bindUntilDestroy ends the subscription with the fragment's lifecycle; each emitted
        // composition replaces the one shown.
        ConfigBuilder(RequestConfig(s, "")).bind(bindUntilDestroy()).subscribeBy(onNext = { t ->
            (binding as EmptyScreenBinding).compositionView.setComposition(t)
        })
    }

    public override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): EmptyScreenBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, FeedLayouts.ec__layout_empty_screen, viewGroup, false) as EmptyScreenBinding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // decodes the string in place
        val bs = byteArrayOf()
        var i1 = 15
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (bs[0].toInt() xor 251).toByte()
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8))
        val imageView = (binding as EmptyScreenBinding).imageView
        // Posting defers the popup until imageView is attached and laid out, so the popup has a
        // window to anchor to.
        imageView.post { showGuidePopup(this, imageView) }
        (binding as EmptyScreenBinding).viewModel = viewModel
        // Uses the view lifecycle owner, so the observer is removed when the view is destroyed
        // rather than the fragment.
        BatteryMonitor.stateListeners.observe(getViewLifecycleOwner(), ProgressObserver<Any?>(this))
        val animatorHelper = AnimatorHelper()
        animatorHelper.setDuration(2800)
        StateViewHelper.bindObserver(getViewLifecycleOwner().lifecycle, object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            // Runs again on every resume, so the title animates each time the screen returns to
            // the foreground.
            override fun onResume(owner: LifecycleOwner) {
                animatorHelper.animate((binding as EmptyScreenBinding).titleText)
            }

            override fun onPause(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {
                // animator can be null when no resume happened; cancelling stops an animation from
                // outliving the view.
                animatorHelper.animator?.cancel()
            }
        })
        // decodes the string in place
        val adBytes = byteArrayOf()
        var j1 = 11
        while (j1 >= 1) {
            val j = j1 - 1
            adBytes[j1] = (adBytes[j1].toInt() xor adBytes[j].toInt()).toByte()
            j1 = j
        }
        adBytes[0] = (87 xor adBytes[0].toInt()).toByte()
        val adKey = String(adBytes, Charsets.UTF_8)
        // The ad is placed into the container view, and its load result is handed to
        // EmptyStateConsumer with this fragment.
        AdLoader.getInstance().loadWithDefaults(adKey, ViewGroupHostFactory.create((binding as EmptyScreenBinding).container), this, AdContentView(), callback = EmptyStateConsumer<Any?>(this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (binding as EmptyScreenBinding).titleText.setText(ByteStringDecoder.decode(byteArrayOf(), 85))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once, when the companion is first initialized; the decoded result is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 18)
        }

        private fun showGuidePopup(fragment: EmptyScreenFragment, view: ImageView?) {
            // The posted runnable can run after the fragment is detached, when context is null;
            // the popup is skipped then.
            if (view == null || fragment.context == null) {
                return
            }
            val builder = PopupBuilder()
            // The popup cannot be dismissed by touching outside; closing goes through
            // PopupDismissListener attached to the image.
            builder.setCancelable(false)
            builder.setContext(fragment.requireContext())
            builder.setAnchor(null)
            builder.setLayoutRes(FeedLayouts.cs__popupwindow_settings)
            builder.setAutoShow(true)
            builder.setDismissListener(CardCloseBinder(fragment))
            val dismissListener = PopupDismissListener(view)
            builder.setCloseHandler(dismissListener)
            builder.show()
            // After the first automatic show, taps on the image are handled by ToggleClickListener
            // with the same builder.
            view.setOnClickListener(ToggleClickListener(builder, view))
        }
    }
}
