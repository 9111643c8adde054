package app.media.clean.ui

import app.model.contact.Group2
import kotlin.jvm.internal.Lambda

/**
 * 展开或收起分组时，同步媒体清理列表中显示的条目。
 */
class SelectionSync(@JvmField val callback: MediaGroupCallback) : Lambda<Unit>(3), (Boolean, Group2, Int) -> Unit {

    /**
     * 插入或移除分组下的条目并刷新列表。
     *
     * @param selected 为 true 时在 position 之后插入分组条目，否则移除这些条目。
     * @param entries 被展开或收起的 Group2。
     * @param position 分组在列表中的位置。
     */
    override fun invoke(selected: Boolean, entries: Group2, position: Int) {
        val binding = callback.fragment
        if (selected) {
            binding.displayItems.addAll(position + 1, entries.entries)
        } else {
            binding.displayItems.removeAll(entries.entries)
        }
        binding.adapter.items = binding.displayItems
        binding.adapter.notifyDataSetChanged()
    }
}
