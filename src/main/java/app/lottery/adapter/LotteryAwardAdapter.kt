/*
 * Binds each LotteryRecord.Item to one row of the award list. The title joins the award type, a
 * decoded string, and the count over the quota; the tail after a located marker is tinted one
 * color when full and another otherwise. The button's background, label and enabled state come
 * from the completed flag and whether count equals quota. Button clicks are registered once in
 * init, so they reach the adapter's child-click listener instead of the row click.
 */
package app.lottery.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.lottery.sdk.main.R
import app.lottery.model.LotteryRecord
import app.protect.text.codec.impl.TextDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import guard.text.StringDecoder

class LotteryAwardAdapter(data: MutableList<LotteryRecord.Item>) : BaseQuickAdapter<LotteryRecord.Item, BaseViewHolder>(
    R.layout.lottery_layout_lottery_award, data) {

    init {
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(helper: BaseViewHolder, item: LotteryRecord.Item) {
        val participants = item.count

        val totalSlots = item.quota

        val spannableString = SpannableString(
            (item.awardType).toString() + TextDecoder.decode(byteArrayOf(), 224) + participants + "/" + totalSlots)

        // A row counts as full only when count equals quota exactly; a count above the quota falls
        // into the grey branch. If the marker is not found, indexOf returns -1, so the span starts
        // at 0 and tints the whole title.
        if (participants == totalSlots) {
            val plusIndex = spannableString.toString().indexOf(StringDecoder.decode(byteArrayOf(), 117))
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.lottery_item_color)),
                plusIndex + 1,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val participantStartIndex = spannableString.toString().indexOf(StringDecoder.decode(byteArrayOf(), 93))
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.black_999999)),
                participantStartIndex + 1,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        helper.setText(R.id.lottery_small_red_packet_title,
            spannableString)

        val btnId = R.id.lottery_small_red_packet_btn
        // The order of branches matters: completed is checked first, so a completed row that is
        // also full still gets the enabled, normal-background button. Only that branch enables the
        // button; the full and default cases both leave it disabled and differ in background and
        // label.
        when {
            item.completed -> {
                helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg)
                    .setText(btnId, TextDecoder.decode(byteArrayOf(), 176))
                    .setEnabled(btnId, true)
            }
            participants == totalSlots -> {
                helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_dis_bg)
                    .setText(btnId, TextDecoder.decode(byteArrayOf(), 53))
                    .setEnabled(btnId, false)
            }
            else -> {
                helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg)
                    .setText(btnId, StringDecoder.decode(byteArrayOf(), 120))
                    .setEnabled(btnId, false)
            }
        }

        // Only awardType 1 uses the small icon; every other value, including 0 or negatives, shows
        // the big one.
        if (item.awardType == 1) {
            helper.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            helper.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }

        // The subtitle shows the quota between two decoded strings, independent of the current
        // count.
        helper.setText(R.id.lottery_small_red_packet_sub_title,
            StringDecoder.decode(byteArrayOf(), 29) + item.quota + TextDecoder.decode(byteArrayOf(), 41))
    }

}
