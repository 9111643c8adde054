/*
 * Handles clicks on a small red-packet button. It logs the row, hides the packet in
 * fragment.bombInfos and in the view model's lottery data, redraws that row, claims the packet
 * with the current luck type, and then pushes the data update.
 */
package lottery.ui.callbacks

import android.view.View
import base.common.util.log.LogUtil
import base.widget.recycler.adapter.listener.ItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import lottery.common.config.luck.LuckTypeConfig
import lottery.ui.R

/**
 *  点击小红包后隐藏该红包并领取
 */
class RedPacketItemClickListener(val fragment: LotteryFragment) :
    ItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Only positions 0 to 2 are logged; other rows skip logging but are still claimed.
            when(position) {
                0 -> LogUtil.d_lottery(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 74))
                1 -> LogUtil.d_lottery(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 25))
                2 -> LogUtil.d_lottery(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 246))
            }
            // position indexes bombInfos and redPackets directly, so each needs an entry for every
            // clickable row or the lookup throws.
            fragment.bombInfos[position].apply {
                visible = false
            }
            adapter.notifyItemChanged(position)
            fragment.receiveRedPacket(fragment.bombInfos[position].bombId, LuckTypeConfig.getInstance().getLuckType())
            // Skipped when the view model has no lottery data or no redPackets list.
            fragment.getViewModel().lotteryData.o0ooo00O()?.redPackets?.let { it[position].visible = false }
            fragment.getViewModel().updateLotteryData()
        }
    }

}
