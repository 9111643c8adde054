package app.dialog.handlers

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.cipher.StringCipher
import com.mc.cpyr.lib_common.databinding.LibcommonDialogRedPacketBinding as DialogRedPacketBinding
import app.helper.model.RedPacketResult

class RedPacketAmountObserver<T>(val owner: RedPacketDataLambda) : Observer<Any> {
    override fun onChanged(it: Any) {
        val rewardData = it as RedPacketResult

        if (rewardData.isSuccess()) {
            val dialog = owner.dialog
            val binding = dialog.requireBinding() as DialogRedPacketBinding

            val fullText = "${rewardData.amount}元"
            val money = rewardData.amount

            val consumeColorStr = StringCipher.decode(byteArrayOf(), 91)
            val consumeColor = Color.parseColor(consumeColorStr)

            val spannablePacketText = SpannableString(fullText)
            // Enlarge and colour the amount inside the text
            if (money != null && consumeColor != 0) {
                val moneyIndex = fullText.indexOf(money)
                if (moneyIndex >= 0) {
                    val moneyEndIndex = moneyIndex + money.length
                    spannablePacketText.setSpan(AbsoluteSizeSpan(53, true), moneyIndex, moneyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannablePacketText.setSpan(ForegroundColorSpan(consumeColor), moneyIndex, moneyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            binding.tvAmount.text = spannablePacketText
        }
    }
}
