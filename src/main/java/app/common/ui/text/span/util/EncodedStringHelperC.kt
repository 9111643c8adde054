package app.common.ui.text.span.util

import java.io.File

/** File helpers of the popup scenes: deletes a file and formats a byte count ("12.5MB"). */
class EncodedStringHelperC {

    fun delete(path: String): Boolean = File(path).delete()

    fun cesar(size: Long): String = app.lib.common.base.util.format.EncodedStringHelperC.format(size)

    companion object {
        @JvmField
        val instance = EncodedStringHelperC()
    }
}
