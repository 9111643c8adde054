package app.home.ui.fragment

import android.view.View
import app.base2.BaseRecyclerAdapter.OnItemClickListener
import app.media.config.SceneState
import app.recycler.adapter.ItemAdapter
import app.tools.item.model.ToolItem

/**
 * 首页头部列表项的点击监听
 *
 * [host] 持有的首页 fragment 承接 toolsViewModel 取值导航所需 activity
 */
class HeaderActionListener(
    private val host: HeaderActionHost,
    private val adapter: ItemAdapter
) : OnItemClickListener<Any> {
    override fun onItemClick(itemView: View?, position: Int, item: Any?) {
        val state = item as SceneState

        if (state is ToolItem) {
            // 处理工具场景
            host.`this$0`.toolsViewModel.onToolClicked(host.`this$0`.requireActivity(), state)
        } else {
            // 处理扫描场景
            host.`this$0`.sceneModule.openItem(host.`this$0`.requireActivity(), state)
        }

        host.`this$0`.sceneModule.onItemClicked(adapter, position, state)
    }
}
