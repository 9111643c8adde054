/*
 * Handles a click in the sort popup by marking the chosen option, running its action and then
 * closing the popup.
 */
package app.cleanup.sort

import android.view.View
import app.base2.BaseRecyclerAdapter
import app.model.contact.Option

class TabSelectListener(val popup: SortPopWindow) : BaseRecyclerAdapter.OnItemClickListener<Any> {

  override fun onItemClick(view: View?, position: Int, item: Any?) {

    val option = item as Option
    popup.title = option.label

    // Options are matched by label, so any option that shares the chosen label is enabled too.
    for (od in popup.adapter.items as List<Option>)
      od.enabled = popup.title == od.label

    option.value!!()
    popup.adapter.notifyDataSetChanged()
    popup.dismiss()
  }
}
