package app.poll.task

import android.view.View
import app.ads.config.remote.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupClickListener(
    private val fragment: PopupScenesFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The event name is kept XOR-chained
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (91 xor bytes[0].toInt()).toByte()
        val eventName = String(bytes, Charsets.UTF_8)
        EventDispatcher.broadcast(eventName, fragment.viewModel.params())

        fragment.viewModel.dismissAndFinish(fragment.requireActivity())
    }
}
