package app.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

typealias Item = ConsoleEntry

/** A console row whose value [resolve] works out. */
abstract class BaseItem(name: CharSequence) : ConsoleEntry(name)

fun ArrayList<Item>.addItem(item: Item) = add(item)

/** A console page of [ConsoleFragment]'s form: its binding, its list, and the items it lists there. */
abstract class ConsoleBaseFragment : Fragment() {

    abstract fun getRecyclerView(): RecyclerView

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun loadItems(): ArrayList<Item>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseConsoleFragment.showEntries(this, getRecyclerView()) { loadItems() }
    }
}
