package app.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** A console page: a list of rows, each showing an entry's label and resolved value. */
abstract class BaseConsoleFragment : Fragment() {

    abstract val recyclerView: RecyclerView

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun buildConsoleItems(): ArrayList<ConsoleEntry>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showEntries(this, recyclerView) { buildConsoleItems() }
    }

    companion object {
        /** Lists the entries that [load] gives in [list], once the page's view is up; a row's click goes to its entry. */
        fun showEntries(page: Fragment, list: RecyclerView, load: suspend () -> List<ConsoleEntry>) {
            list.layoutManager = LinearLayoutManager(page.requireContext())
            page.viewLifecycleOwner.lifecycleScope.launch {
                val entries = load()
                // Each row shows its default value until its own value is read, row by row.
                val rows = entries.map { "${it.label}: ${it.defaultValue}" }.toMutableList()
                list.adapter = RowAdapter(rows) { position -> entries[position].onItemClick(page.context, position) }
                entries.forEachIndexed { position, entry ->
                    rows[position] = entry.resolve().let { "${entry.label}: $it" }
                    list.adapter?.notifyItemChanged(position)
                }
            }
        }
    }

    private class RowAdapter(private val rows: List<String>, private val onClick: (Int) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
            holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }

        override fun getItemCount() = rows.size
    }
}
