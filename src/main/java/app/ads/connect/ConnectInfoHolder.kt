package app.ads.connect

import app.ui.textscale.TextScaleManager

/** The reading settings the CPU landing pages follow: the font-size level of the app's text scale. */
class ConnectInfoHolder private constructor() {
    fun fontSizeLevel(): Int = TextScaleManager.instance.currentLevel()

    companion object {
        private val holder = ConnectInfoHolder()

        @JvmStatic
        fun instance() = holder
    }
}
