/*
 * Shows a full-screen, transparent, undimmed dialog that hosts a native ad loaded by AdLoader into
 * the binding's ad container. Callers normally go through create, which packs the ad id and
 * cancelability into Args and wraps their AdStatus callback in AdResultListener. Args must be set
 * before the view is built, because createBinding and onViewCreated read the lateinit field
 * directly. onViewCreated either starts the load or, on an empty id or an unready non-cancelable
 * ad, dismisses at once; onDismiss then reports to the callback once and clears it.
 */
package ads.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.ui.widget.dialog.BaseDialog.ThemedDialog
import app.base.ui.widget.dialog.BaseDialogFragment
import app.ad.sdk.load.loader2.AdLoader
import app.ad.core.loader2.base.host.ViewGroupHost
import app.ad.core.loader2.base.result.AdResult
import ad.status.cache.AdInfo
import app.media.model.ResultCallback2
import app.lifecycle.dispatch.R
import app.lifecycle.dispatch.databinding.OpenDialogAdBinding
import app.crash.LogUtils
import app.text.codec.bytes.internal.ByteStringDecoder
import app.text.format.builder.internal.StringBuilderDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import runtime.strings.StringDecoder

class AdDialogFragment : BaseDialogFragment() {

	/**
	 * Null means nothing is reported; onDismiss clears it after one call, so each fragment reports
	 * at most one result.
	 */
	internal var resultCallback: ResultCallback2<AdResult<AdInfo>>? = null
	internal lateinit var binding: OpenDialogAdBinding
	private lateinit var args: Args

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		binding = OpenDialogAdBinding.inflate(inflater, container, false)
		// create sets showProgress equal to isCancelable, so a non-cancelable dialog starts
		// without the progress view.
		if (args.showProgress) {
			binding.progressView.visibility = View.VISIBLE
		} else {
			binding.progressView.visibility = View.GONE
		}
		return binding
	}

	override fun dialogWidth(): Int {
		return ViewGroup.LayoutParams.MATCH_PARENT
	}

	override fun dialogHeight(): Int {
		return ViewGroup.LayoutParams.MATCH_PARENT
	}

	override fun dialogGravity(): Int {
		return Gravity.TOP or Gravity.CENTER_HORIZONTAL
	}

	override fun getTheme(): Int {
		return R.style.OpenThemeDialog_Full
	}

	override fun backgroundDrawable(): Drawable? {
		return resources.getDrawable(android.R.color.transparent, null)!!
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = ThemedDialog(context, theme)
		dialog.window?.let {
			it.setDimAmount(0f)
		}
		return dialog
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		resultCallback?.let {
			// The status sent here is always AdStatus.ERROR; hasError only picks which message
			// goes with it.
			val msg = if (args.hasError) {
				StringDecoder.decode(byteArrayOf(), 196)
			} else {
				ByteStringDecoder.decode(byteArrayOf(), 20)
			}
			it.accept(AdResult(AdInfo(args.adId), AdStatus.ERROR, msg))
		}
		// Clearing here stops a later dismiss from reporting a second time.
		resultCallback = null
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dialog?.window?.let {
			// Immersive full screen: hide the status and navigation bars
			it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
					View.SYSTEM_UI_FLAG_FULLSCREEN or
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
					View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				val lp = it.attributes
				lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
				it.attributes = lp
			}
		}
		val adId = args.adId

		// Either early-exit case below sets this to false, and the ad is loaded only if it stays
		// true.
		var loadOver = true

		val logMessage = StringBuilder()
		StringBuilderDecoder.appendDecoded(byteArrayOf(), 22, logMessage, adId)
		LogUtils.logDebug(
			StringDecoder.decode(byteArrayOf(), 187),
			logMessage.append(ByteStringDecoder.decode(byteArrayOf(), 39)).append(args.isCancelable).toString()
		)

		if (adId.isEmpty()) {
			loadOver = false
			LogUtils.logDebug(
				StringDecoder.decode(byteArrayOf(), 66),
				ByteStringDecoder.decode(byteArrayOf(), 178)
			)
		} else if (!args.isCancelable) {
			// Only a non-cancelable dialog needs the ad to be ready already; a cancelable one goes
			// straight to loadNative.
			if (!AdLoader.instance.isAdReady(adId)) {
				loadOver = false
				LogUtils.logDebug(
					ByteStringDecoder.decode(byteArrayOf(), 154),
					ByteStringDecoder.decode(byteArrayOf(), 44)
				)
				// The return value of canShow is not used, and the dialog still dismisses below.
				AdLoader.instance.canShow(adId)
			}
		}

		if (loadOver) {
			AdLoader.instance.loadNative(
				adId,
				ViewGroupHost(binding.adContainer),
				this,
				CredentialsConsumer(this),
				ShowDialogConsumer(this)
			)
		} else {
			// dismissAllowingStateLoss lets this run even after state is saved, and onDismiss then
			// reports the error to the callback.
			setResultCode(DialogInterface.BUTTON_NEGATIVE)
			dismissAllowingStateLoss()
		}
	}

	/**
	 * Only these four constructor fields count in equals and hashCode; the mutable body properties
	 * do not.
	 */
	data class Args(
		val adId: String,
		val isCancelable: Boolean,
		val isFullScreen: Boolean,
		val showProgress: Boolean,
	) {
		var title: String? = null
		var hasError = false
		var username: String? = null
		var password: String? = null
		var adShown = false
		var dismissOnClick = true
		var subtitle: String? = null
	}

	/**
	 * Reduces the full AdResult to its status, so callers of create see only the AdStatus.
	 */
	private class AdResultListener(private val callback: ResultCallback2<AdStatus>) : ResultCallback2<AdResult<AdInfo>> {
		override fun accept(result: AdResult<AdInfo>) {
			callback.accept(result.status)
		}
	}

	companion object {

		fun getArgs(fragment: AdDialogFragment): Args = fragment.args

		/**
		 * Example: create(id, false, cb) gives Args(id, false, false, false), so there is no
		 * progress view and the readiness check applies.
		 */
		fun create(adId: String, isCancelable: Boolean = true, callback: ResultCallback2<AdStatus>): AdDialogFragment {
			return newInstance(
				args = Args(
					adId,
					isCancelable,
					isFullScreen = false,
					showProgress = isCancelable
				),
				AdResultListener(callback)
			)
		}

		private fun newInstance(args: Args, callback: ResultCallback2<AdResult<AdInfo>>): AdDialogFragment {
			val fragment = AdDialogFragment()
			fragment.args = args
			fragment.resultCallback = callback
			return fragment
		}

		/**
		 * Unlike create, the caller supplies the whole Args and a raw AdResult callback.
		 */
		fun getArgs(args: Args, callback: ResultCallback2<AdResult<AdInfo>>): AdDialogFragment = newInstance(args, callback)
	}

}
