package app.console.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The base of the console's session-sections page ([ConsoleListFragment]): its binding, its list and the rows it lists there. */
abstract class AppProxy : ConsoleBaseFragment() {

    abstract fun recyclerView(): RecyclerView

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun loadEntries(): ArrayList<ConsoleEntry>

    override fun getRecyclerView() = recyclerView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) = createBinding(inflater, container)

    override suspend fun loadItems() = ArrayList<Item>(loadEntries())

    protected fun ArrayList<ConsoleEntry>.addEntry(entry: ConsoleEntry) = add(entry)

    /** A row of the page. */
    abstract class ConsoleEntry(label: CharSequence) : app.console.ui.ConsoleEntry(label)

    /** A row whose value is the text that [loadText] gives. */
    abstract class LabeledEntry(label: CharSequence) : ConsoleEntry(label) {
        abstract suspend fun loadText(): CharSequence

        override suspend fun resolve(): CharSequence = loadText()
    }
}
