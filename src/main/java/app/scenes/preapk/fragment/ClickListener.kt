package app.scenes.preapk.fragment

import android.view.View
import app.ads.config.remote.EventDispatcher
import com.secure.text.codec.impl.StringCipher

class ClickListener(val fragment: PreApkScenesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val params = fragment.viewModel.requestParams.toMutableMap()
        params[StringCipher.decode(byteArrayOf(), 120)] = StringCipher.decode(byteArrayOf(), 97)
        // Decodes the string in place
        val encoded = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val current = encoded[index]
            val previous = index - 1
            encoded[index] = (current.toInt() xor encoded[previous].toInt()).toByte()
            index = previous
        }
        encoded[0] = (encoded[0].toInt() xor 181).toByte()
        EventDispatcher.broadcast(String(encoded, Charsets.UTF_8), params)
        fragment.fragmentCallback?.onAttached(fragment, true)
        fragment.fragmentCallback = null
    }
}
