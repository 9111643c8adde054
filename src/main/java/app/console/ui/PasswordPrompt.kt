package app.console.ui

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.ads.config.remote.AppProxy
import app.res.text.TextDecoder
import codec.text.StringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

class PasswordPrompt(private val activity: FragmentActivity) : Runnable {
    val prefKey = StringDecoder.decode(byteArrayOf(), 216)
    private val maxAttempts = 8
    private var attempts = 0
    private var dialog: AlertDialog? = null
    val kv = MMKV.defaultMMKV()

    // Acts only from the eighth call on: opens the console when unlocked, otherwise asks for the password.
    override fun run() {
        if (++attempts < maxAttempts) return
        if (activity.isDestroyed) return
        if (kv.decodeBool(prefKey)) showFragment() else {
            val prompt = dialog ?: let {
                val editText = EditText(activity).apply {
                    hint = StringDecoder.decode(byteArrayOf(), 239)
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                }
                AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog).apply {
                    setTitle(StringDecoder.decode(byteArrayOf(), 147))
                    setView(editText)
                    setPositiveButton(TextDecoder.decode(byteArrayOf(), 48)) { d, _ -> (if (AppProxy.verify(editText.text)) d.dismiss().also { showFragment() } else d.dismiss()) }
                }.create().also { dialog = it }
            }
            if (!prompt.isShowing) prompt.show()
        }
    }

    fun showFragment() {
        ConsoleDialog().show(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 167)).subscribeBy(onNext = {})
    }
}
