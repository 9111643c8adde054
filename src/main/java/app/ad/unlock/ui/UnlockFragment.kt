package app.ad.unlock.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.loader2.AdLoader
import app.ad.loader2.NetworkSpeedScene.AdResult
import app.ad.core.loader2.base.host.ViewGroupHostFactory
import app.ads.errors.databinding.UnlockBinding
import app.ads.holder.SingleMediaAdHolder
import app.common.base.ActivityContext
import app.common.base.BaseActivity
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockFragment : BaseActivity() {

    private val placement: String get() = arguments?.getString(KEY_PLACEMENT).orEmpty()
    internal var statusCallback: ResultCallback2<AdStatus> = AdStatusConsumer

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = UnlockBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener(CloseButtonListener(this))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adLoader = AdLoader.instance
        val frameLayout = (this@UnlockFragment.getBinding() as UnlockBinding).adContainer

        // the two optional int arguments keep their defaults
        adLoader.loadWithDefaults(
            placement,
            ViewGroupHostFactory.create(frameLayout),
            getViewLifecycleOwner(),
            SingleMediaAdHolder(),
            callback = object : ResultCallback2<AdResult> {
                override fun accept(arg: AdResult) {
                    val result = arg
                    this@UnlockFragment.statusCallback.accept(result.status)
                    when (result.status.ordinal) {
                        4, 6, 7 -> closeHost(this@UnlockFragment)
                        else -> {}
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // default callback that ignores every status
    object AdStatusConsumer : ResultCallback2<AdStatus> {
        override fun accept(arg: AdStatus) {}
    }

    companion object {
        private const val KEY_PLACEMENT = "placement"

        init {
            // decodes an obfuscated string at class load; the value is not kept
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (59 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        internal fun closeHost(obj: UnlockFragment) {
            (obj.activity as? ActivityContext)?.close() ?: obj.activity?.finish()
        }

        fun newInstance(placement: String, statusCallback: ResultCallback2<AdStatus>): UnlockFragment {
            return UnlockFragment().apply {
                arguments = Bundle().apply { putString(KEY_PLACEMENT, placement) }
                this.statusCallback = statusCallback
            }
        }
    }
}
