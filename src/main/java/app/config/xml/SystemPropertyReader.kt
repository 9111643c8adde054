package app.config.xml

import android.os.Build

/** The ROM's build display name. */
class SystemPropertyReader {
    fun readProperty(): String = Build.DISPLAY
}
