package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import app.lib.common.base.util.format.EncodedStringHelperC
import app.model.contact.ContactDetails

/** Size grades and size texts of the chat-app clean page. */
object TxUiHelper {
    enum class GRADE { Perfect, Health, Warn }

    fun getSizeLevel(size: Long): GRADE =
        if (size < 1024000L) GRADE.Perfect else if (size < 52428800L) GRADE.Health else GRADE.Warn

    fun formatScanProgress(sizeAdded: Long, totalSize: Long): CharSequence =
        EncodedStringHelperC.format(totalSize)

    fun appendSizeText(builder: SpannableStringBuilder, totalSize: Long): SpannableStringBuilder =
        builder.append(EncodedStringHelperC.format(totalSize))

    fun getUiConfig(type: Int): ContactDetails? = null
}
