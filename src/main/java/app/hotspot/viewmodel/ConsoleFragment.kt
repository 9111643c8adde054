package app.hotspot.viewmodel

import app.base.binding.BaseLandingViewModel
import text.bytes.ByteStringDecoder

class ConsoleFragment :
    BaseLandingViewModel() {

    companion object {
        // Runs once when the class is loaded; the decoded value is not kept
        init {
            ByteStringDecoder.decode(
                byteArrayOf(),
                248
            )
        }
    }
}
