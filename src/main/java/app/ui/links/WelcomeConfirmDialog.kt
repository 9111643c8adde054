/*
 * Shows a non-cancelable confirmation dialog that is 80% of the screen height, with its text
 * passed through a shared view model so that links can be tapped. Each button dispatches an event,
 * sets a result code and dismisses the dialog. Only the confirm path also writes the current time
 * to two stores.
 */
package app.ui.links

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import base.lib.core.ui.BaseDialogFragment
import app.base.common.kit.storage.prefs.Closeables
import app.base.common.kit.view.util.ScreenUtils
import app.codec.text.strings.impl.StringCodec
import app.main.core.databinding.CategoryItemBinding
import app.storage3.SettingsStore
import app.ads.config.remote.EventDispatcher
import app.navigation.bridge.DefaultNavigationBridge
import kotlin.math.roundToInt
import support.strings.StringDecoder

class WelcomeConfirmDialog : BaseDialogFragment() {
    lateinit var binding: CategoryItemBinding
    /**
     * Because it is scoped to the activity, other fragments of that activity share this instance,
     * and it survives re-creation of the dialog.
     */
    private val viewModel: LinkFormatter by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkFormatter::class.java)
    }

    // The dialog takes 80% of the screen height
    override fun getDialogHeight(): Int {
        // For example, a screen 2000 pixels high gives 1600.
        return (ScreenUtils.getScreenHeight() * 0.80F).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This relies on createBinding having already assigned the lateinit binding. The formatted
        // text replaces the inflated text.
        binding.tvContent.text = viewModel.formatLinks(binding.tvContent.text)
        // Without this movement method, taps on links would do nothing.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        EventDispatcher.instance.dispatch(StringDecoder.decode(ByteArray(0), 14))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside cannot close it, so only the two buttons dismiss it.
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CategoryItemBinding.inflate(inflater, container, false)
        binding.btnConfirm.setOnClickListener {
            EventDispatcher.instance.dispatch(StringDecoder.decode(ByteArray(0), 117))
            setResultCode(DialogInterface.BUTTON_POSITIVE)
            // Remember when the user confirmed
            val time = System.currentTimeMillis()
            SettingsStore.holder.getInstance().setThirdLaunchTime(time)
            Closeables.store.putLong(StringCodec.decode(ByteArray(0), 86), time)
            DefaultNavigationBridge.onBackground()
            // Allowing state loss lets the dialog be dismissed even after its state has been
            // saved.
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            EventDispatcher.instance.dispatch(StringCodec.decode(ByteArray(0), 101))
            setResultCode(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = WelcomeConfirmDialog()
    }
}
