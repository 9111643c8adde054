/*
 * Shows a one-screen scene prompt. On first visibility it reads the scene item from the
 * activity-scoped PermissionController settings and fills in the title, icon, subtitle, action
 * text and optional skip text. The title style depends on item.position: 17 adds a colored battery
 * percentage, and 23 builds a two-part, two-color string. A finger guide is then placed over the
 * action button, either right away or through LayoutChangeListener once layout is valid. The skip
 * click goes to ActionClickListener, which uses and clears resultCallback. The guide view is
 * removed again in onDestroyView.
 */
package app.scene.finger

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.errors.databinding.SceneFragmentBinding
import app.battery.BatteryMonitor
import app.scenes.support.callback.ResultCallback3 as ResultCallback
import app.poll.task.PermissionController
import base.ui.BaseFragment
import com.tz.gg.zz.utils.FingerHelper
import support.codec.TextDecoder
import util.format.StringBuilderDecoder
import util.text.StringDecoder

class SceneFragment : BaseFragment() {

    companion object {
        /**
         * The callback lives only in memory, not in the arguments bundle. A fragment recreated by
         * the system therefore starts with resultCallback null.
         */
        fun newInstance(resultCallback: ResultCallback<Fragment, Boolean, Int>): SceneFragment {
            val fragment = SceneFragment()
            fragment.resultCallback = resultCallback
            return fragment
        }

        /**
         * Runs once, when the companion is first initialized, and its result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 116)
        }
    }

    /**
     * The view model is scoped to the activity, so fragments of the same activity share it. First
     * access requires the fragment to be attached, because requireActivity throws otherwise.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PermissionController::class.java)
    }

    /**
     * The helper is created lazily on first use. If no guide was ever shown, onDestroyView creates
     * it just to call removeFromParent.
     */
    val fingerHelper by lazy {
        FingerHelper(StringDecoder.decode(byteArrayOf(), 223), StringDecoder.decode(byteArrayOf(), 140), true, this)
    }

    var resultCallback: ResultCallback<Fragment, Boolean, Int>? = null
    /**
     * Stays null until a guide is shown, and onDestroyView may pass that null on.
     */
    var highlightView: View? = null


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false for attach returns the view without adding it to the container here.
        return SceneFragmentBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(highlightView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val item = viewModel.settings.getScene()
        val baseText  = item.title

        // 根据任务类型设置标题样式
        when (item.position) {
            17 -> {
                // Example: a title of "Battery " and level 45 give "Battery 45%". The span runs
                // from baseText.length to the end, so only "45%" gets the color.
                val batteryLevel = BatteryMonitor.batteryState.level
                val text = "$baseText$batteryLevel%"
                val spannableString = SpannableString(text)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(TextDecoder.decode(byteArrayOf(), 215))
                    ),
                    baseText.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                (binding as SceneFragmentBinding).titleView.text = spannableString
            }

            23 -> {
                // The first span colors the characters at index 1 and 2 of the whole text. The
                // second starts at firstPart.length and covers baseText.length + 1 characters.
                // With a 4-character firstPart and baseText "abc", that is 4 to 8. The combined
                // text must reach that end, or setSpan throws.
                val firstPart = TextDecoder.decode(byteArrayOf(), 194)
                val secondPart = StringBuilderDecoder.decodeWith(byteArrayOf(), 35, StringBuilder().append(baseText))
                val text = StringBuilderDecoder.concatDecoded(firstPart, secondPart)
                val spannableString = SpannableString(text)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 109))
                    ),
                    1,
                    3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(TextDecoder.decode(byteArrayOf(), 192))
                    ),
                    firstPart.length,
                    firstPart.length + baseText.length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                (binding as SceneFragmentBinding).titleView.text = spannableString
            }

            else -> {
                (binding as SceneFragmentBinding).titleView.text = baseText
            }
        }

        (binding as SceneFragmentBinding).iconView.setImageResource(viewModel.settings.getIconResId())
        (binding as SceneFragmentBinding).subtitleView.text = item.subtitle

        (binding as SceneFragmentBinding).actionButton.text = item.description
        // TextUtils.isEmpty treats null and "" alike, and in both cases the skip button is hidden.
        val skipText = item.tag
        if (TextUtils.isEmpty(skipText)) {
            (binding as SceneFragmentBinding).skipButton.visibility = View.GONE
        } else {
            (binding as SceneFragmentBinding).skipButton.visibility = View.VISIBLE
            (binding as SceneFragmentBinding).skipButton.text = skipText
        }

        // 按钮布局完成后再显示手指引导
        if ((binding as SceneFragmentBinding).actionButton.isLaidOut && !(binding as SceneFragmentBinding).actionButton.isLayoutRequested) {
            // This branch runs only when the button already has a valid layout, so the guide can
            // be positioned now.
            if (isVisible) {
                highlightView = fingerHelper.showFinger(
                    (binding as SceneFragmentBinding).rootLayout,
                    (binding as SceneFragmentBinding).actionButton,
                    0,
                    0,
                    130f
                )
            }
        } else {
            (binding as SceneFragmentBinding).actionButton.addOnLayoutChangeListener(
                LayoutChangeListener(this))
        }
        (binding as SceneFragmentBinding).actionButton.setOnClickListener(TaskClickListener(this))
        (binding as SceneFragmentBinding).skipButton.setOnClickListener(
            ActionClickListener(this))
    }

}
