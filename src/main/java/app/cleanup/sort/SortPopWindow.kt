/*
 * Shows a fixed-width popup listing the Option rows held by adapter, coloring each label and
 * showing or hiding its icon by the option's enabled flag. The init block inflates the content
 * view, registers SortAdapter for Option with the MultiTypeAdapter and hooks up its click
 * listener. Tapping a row runs the option's action and then dismisses the popup, while touches
 * outside it dismiss it through DismissTouchListener.
 */
package app.cleanup.sort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.base.context.getResources2
import app.base.binding.BaseItemAdapter
import app.base2.BaseRecyclerAdapter.OnItemClickListener
import app.model.contact.Option
import com.app.databinding.CleanupSortItemBinding
import app.base.di.core.component.holder.baseAppComponent
import com.drakeet.multitype.MultiTypeAdapter

class SortPopWindow(var context: Context) : PopupWindow(context) {
    var recyclerView: RecyclerView? = null
    val adapter = MultiTypeAdapter()
    var title: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null).also {
            recyclerView = it.findViewById(R.id.recycle_view)
            adapter.register(Option::class.java, SortAdapter().apply {
                onItemClickListener = object : OnItemClickListener<Option> {
                    override fun onItemClick(view: View?, position: Int, data: Option?) {
                        // A null option or null action skips the call, but the popup is still
                        // dismissed, and any action runs before dismissal.
                        data?.value?.invoke()
                        dismiss()
                    }
                }
            })
            recyclerView?.layoutManager = LinearLayoutManager(recyclerView?.context)?.apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            recyclerView?.adapter = adapter
            setContentView(it)
        }

        // 136dp converted to pixels with the app-wide display density
        val resources = baseAppComponent.context().resources
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 136 * 2.0 +
        // 0.5 = 272.5 becomes 272, and at 1.5, 204.5 becomes 204.
        width = (resources.displayMetrics.density * 136.0f + 0.5f).toInt()

        // A ColorDrawable built with no color is fully transparent, so the window gets a
        // background with no visible fill.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // The interceptor sees touches before the window handles them, and isOutsideTouchable lets
        // ACTION_OUTSIDE events reach it.
        setTouchInterceptor(DismissTouchListener(this))
    }

    class SortAdapter : BaseItemAdapter<Option>() {

        override fun onCreateViewHolder(
            inflater: LayoutInflater, group: ViewGroup
        ): RecyclerView.ViewHolder {
            inflater.inflate(R.layout.cleanup_sort_item, group, false).also {
                return ItemHolder(it)
            }
        }

        inner class ItemHolder(view: View) : BaseItemViewHolder(view) {
            override val binding = CleanupSortItemBinding.bind(view)
            init {
                view.setOnClickListener {
                    // The Option is looked up by the holder's layout position at click time, not
                    // by the position it had when it was bound.
                    onItemClickListener?.onItemClick(
                        view,
                        layoutPosition,
                        adapter.items[layoutPosition] as Option
                    )
                }
            }

            override fun bindData(item: Any) {
                val data = item as Option
                (binding as CleanupSortItemBinding).also {
                    it.titleView.text = data.label
                    // Disabled rows use INVISIBLE rather than GONE, so the icon's space stays
                    // reserved.
                    if (data.enabled) {
                        it.titleView.setTextColor(
                            ResourcesCompat.getColor(getResources2(), R.color.cleanup_junk_health, null)
                        )
                        it.iconView.visibility = View.VISIBLE
                    } else {
                        it.titleView.setTextColor(
                            ResourcesCompat.getColor(getResources2(), R.color.cleanup_subtitle, null)
                        )
                        it.iconView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

}
