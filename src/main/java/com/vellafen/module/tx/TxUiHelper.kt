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

    /** The header animation of the clean page of [type] (2 WeChat, 4 QQ): its asset under [ContactDetails.lastName]. */
    fun getUiConfig(type: Int): ContactDetails? = when (type) {
        2 -> ContactDetails(lastName = "tx_clean_wechat.json")
        4 -> ContactDetails(lastName = "tx_clean_qq.json")
        else -> null
    }
}
