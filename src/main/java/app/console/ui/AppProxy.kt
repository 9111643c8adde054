package app.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** The base of the console's session-sections page ([ConsoleListFragment]): its binding, its list and the rows it lists there. */
abstract class AppProxy : Fragment() {

    abstract fun recyclerView(): RecyclerView

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun loadEntries(): ArrayList<ConsoleEntry>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseConsoleFragment.showEntries(this, recyclerView()) { loadEntries() }
    }

    protected fun ArrayList<ConsoleEntry>.addEntry(entry: ConsoleEntry) = add(entry)

    /** A row of the page. */
    abstract class ConsoleEntry(label: CharSequence) : app.console.ui.ConsoleEntry(label)

    /** A row whose value is the text that [loadText] gives. */
    abstract class LabeledEntry(label: CharSequence) : ConsoleEntry(label) {
        abstract suspend fun loadText(): CharSequence

        override suspend fun resolve(): CharSequence = loadText()
    }
}
