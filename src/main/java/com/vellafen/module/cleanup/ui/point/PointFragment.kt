/*
 * Shows the view model's menu items in a RecyclerView, together with an item count and an
 * empty-state message. initView sets the title and gives the list a vertical layout manager and a
 * divider. initData observes the view model's list and then asks it to load. Each list that
 * arrives replaces the adapter's contents. SceneTypeKey items are drawn by CleanupAdapter, which
 * passes clicks to a PointItemClickListener bound to this fragment.
 */
package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import app.core.common.base.lib.widget.drawable.DividerPaint
import app.base.binding.BaseVmBindingFragment
import app.module.cleanup.main.R
import app.module.cleanup.main.databinding.FragmentPointBinding
import app.ui.cleanup.adapter.CleanupAdapter
import app.cleanup.ui.point.viewmodel.PointItemClickListener
import app.cleanup.ui.point.viewmodel.PointViewModel
import app.media.config.SceneTypeKey
import app.tools.text.codec.impl.TextDecoder
import codec.strings.StringDecoder

@Route(path ="/cl/fragment/point")
class PointFragment : BaseVmBindingFragment<FragmentPointBinding, PointViewModel>() {

    companion object {

        /**
         * Each call creates a new divider drawable tinted opaque light gray. toInt() is needed
         * because the ARGB literal is a Long, too large for Int.
         */
        private val DividerPaintFactory = object : () -> Drawable {

            override fun invoke(): Drawable {
                return DividerPaint(1)
                    .apply { color = 0xFFC8C8C8.toInt() }
            }

        }

        /**
         * Gives typed access to the base class's mBinding. The cast throws if mBinding is null or
         * holds another binding type.
         */
        private val PointFragment.binding: FragmentPointBinding
            get() = mBinding as FragmentPointBinding

        const val pointType: Int = 0

    }

    /**
     * Only SceneTypeKey is registered, so an item of any other type in the list has no binder to
     * render it.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
            .also {
                it.register(SceneTypeKey::class.java, CleanupAdapter().apply {
                    onItemClickListener = PointItemClickListener(this@PointFragment)
                })
            }
    }

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_point

    override fun getViewModel(): PointViewModel {
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }

    override fun initData() {
        mModel.menuListSource.observe(this, object : Observer<List<Any>> {
            override fun onChanged(t: List<Any>) {

                binding.recyclerView.also {
                    it.adapter = adapter
                    adapter.items = t
                    // The whole list is replaced and every row is rebound, because no diffing is
                    // done.
                    adapter.notifyDataSetChanged()
                }
                binding.countText.text = t.size.toString()

                // The empty-state text is set only for an empty list. A later non-empty list
                // leaves that text as it was.
                if (t.isEmpty()) {
                    binding.emptyText.text = TextDecoder.decode(byteArrayOf(), 126)
                }

            }
        })
        // The observer is registered before loading is requested, so it receives the list that the
        // load produces.
        mModel.loadMenuList()
    }


    override fun initView() {
        activity?.setTitle(TextDecoder.decode(byteArrayOf(), 67))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PointFragment.context)
            // 1 is DividerItemDecoration.VERTICAL, which draws a divider below each row of the
            // vertical list.
            addItemDecoration(DividerItemDecoration(context, 1).apply {
                setDrawable(DividerPaintFactory())
            })
        }
    }

}
