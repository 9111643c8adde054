/*
 * Builds a collapsible junk-category panel: createView inflates the layout, binds it and wires two
 * ItemAdapter lists, one of SearchResult rows in the expandable section and one of Tag rows in the
 * category list. Both lists get the same divider setup. Tapping the toggle flips the expanded
 * flag, whose observer swaps the arrow and shows or hides the section, while updateTags rewrites
 * the meta of matching Tag rows. createView must run before anything that touches binding or the
 * adapters.
 */
package app.cleanup.junk.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.base.R
import app.cleanup.base.databinding.CleanViewBinding
import app.cleanup.core.context.resources2
import app.cleanup.adapter.CleanupMenuAdapter
import app.cleanup.adapter.JunkClassifyAdapter
import app.model.contact.ContactDetails
import app.model.contact.SearchResult
import app.model.contact.Tag
import app.media.model.Category
import app.framework.base.core.common.di.AppComponentHolder
import app.framework.base.core.common.widget.drawable.DividerDrawable
import app.recycler.adapter.ItemAdapter
import app.runtime.invoke.display.StringBuilderDecoder
import androidx.core.content.res.ResourcesCompat as CursorUtil
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration
import lib.text.StringDecoder

class JunkCategoryUi(context: Context, private val onTitleClick: () -> Unit, val onExpandChange: (Boolean, SearchResult) -> Unit, val onItemClick: (Tag) -> Unit) : ConsoleFragment<Any>(context) {

    var itemState: ContactDetails? = null
    var count = 0
    val searchResults = ArrayList<SearchResult>()
    /**
     * Assigned in createView; reading it or the adapters, or changing expanded, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanViewBinding
    lateinit var headerAdapter: ItemAdapter
    lateinit var childAdapter: ItemAdapter

    // Swaps the arrow icon and shows or hides the header list
    private var expanded by object : ObservableProperty<Boolean>(true) {
        /**
         * Runs only on assignment, not for the initial true, so the section's starting visibility
         * comes from the layout until the first toggle.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (newValue) {
                binding.arrowIcon.setBackgroundResource(R.mipmap.cleanup_icon_arrow_down)
                binding.expandedContent.visibility = View.VISIBLE
            } else {
                binding.arrowIcon.setBackgroundResource(R.mipmap.cleanup_icon_arrow_up)
                binding.expandedContent.visibility = View.GONE
            }
        }
    }

    fun setupRecycler(recycler: RecyclerView, adapter: ItemAdapter) {
        val layoutManager: LinearLayoutManager = LinearLayoutManager(recycler.context)
        // 1 is the vertical orientation constant, which matches the orientation given to the
        // divider decoration below.
        layoutManager.orientation = 1
        recycler.layoutManager = layoutManager
        val itemDecoration: DividerDecoration = DividerDecoration(recycler.context, 1)
        // 1dp converted to pixels
        val doTrimBufferSize = with(AppComponentHolder) {
            (StringBuilderDecoder.getDisplayMetrics(byteArrayOf(), 230, baseAppComponent.appContext().resources).density * 1.0f + 0.5f).toInt()
        }
        // The size passed here is rounded to the nearest pixel by adding 0.5 before truncating:
        // density 2.75 gives 3.25, then 3; density 1.0 gives 1.
        val composite = DividerDrawable(doTrimBufferSize)
        composite.drawable = CursorUtil.getDrawable(resources2, R.drawable.cleanup_divider, null)
        itemDecoration.setDrawable(composite)
        recycler.addItemDecoration(itemDecoration)
        recycler.adapter = adapter
    }

    /**
     * Sets meta on every Tag whose type equals the given type, then redraws the whole list; when
     * nothing matches, no item changes but the refresh still runs.
     */
    fun updateTags(type: Int, category: Category) {
        (childAdapter.items as Iterable<Tag>).forEach {
            if (type == it.type) {
                it.meta = category
            }
        }
        childAdapter.notifyDataSetChanged()
    }

    override fun createView(context: Context): View {
        // Inflated without a parent, so the layout params are set explicitly once setRootView has
        // stored the view.
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        setRootView(view)
        rootView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val viewBinding: ViewDataBinding? = CleanViewBinding.bind(rootView)
        // The !! throws if binding the root returns null.
        binding = viewBinding!! as CleanViewBinding
        headerAdapter = ItemAdapter()
        childAdapter = ItemAdapter()
        headerAdapter.register(SearchResult::class, JunkClassifyAdapter().apply {
            onItemClickListener = NetworkSpeedScene(this@JunkCategoryUi)
        })
        childAdapter.register(Tag::class, CleanupMenuAdapter().apply {
            onItemClickListener = MediaItem(this@JunkCategoryUi)
        })
        // The adapters must already exist here, since setupRecycler attaches them to each list.
        binding.expandedContent.apply { setupRecycler(this, headerAdapter) }
        binding.categoryList.apply { setupRecycler(this, childAdapter) }
        binding.expandToggle.setOnClickListener {
            expanded = !expanded
        }
        binding.titleView.setOnClickListener {
            onTitleClick.invoke()
        }
        // setOnClickListener above marks the view clickable, so isClickable = false must come
        // after it to stop taps reaching the title; the listener itself stays attached.
        binding.titleView.apply {
            text = StringDecoder.decode(byteArrayOf(), 156)
            this.alpha = 0.5f
            this.isClickable = false
        }
        return rootView
    }

}
