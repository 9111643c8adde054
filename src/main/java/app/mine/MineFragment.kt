package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseRecyclerAdapter.OnItemClickListener
import app.mine.menu.ApkMenuItemBinder
import app.mine.menu.MineDetailMenuBinder
import app.mine.menu.MineMenuAdapter
import app.model.entry.EmptyKey
import app.model.entry.ParcelableEntry
import app.model.entry.TypedEntry
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter

/** The mine tab: the avatar row, the APK item and the menu rows, each drawn by its binder; a menu row opens its page. */
class MineFragment : Fragment() {
    val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter.register(TypedEntry::class.java, MineDetailMenuBinder())
        adapter.register(EmptyKey::class.java, ApkMenuItemBinder())
        adapter.register(ParcelableEntry::class.java, MineMenuAdapter().apply {
            // A menu row's value is its page's route (a hidden string, empty in this copy: ARouter refuses it).
            onItemClickListener = OnItemClickListener { v, _, row -> ARouter.getInstance().build(row!!.value).navigation(v!!.context) }
        })
        adapter.items = listOf(
            TypedEntry(1, getString(R.string.mine_user), ""),
            EmptyKey(),
            ParcelableEntry(1, getString(R.string.mine_lottery)),
            ParcelableEntry(3, getString(R.string.mine_phrase)),
            ParcelableEntry(4, getString(R.string.mine_setting)),
            ParcelableEntry(5, getString(R.string.mine_about)),
        )
        return RecyclerView(inflater.context).apply {
            id = R.id.mine_menu_list
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@MineFragment.adapter
        }
    }
}
