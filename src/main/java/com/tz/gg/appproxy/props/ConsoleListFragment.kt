package com.tz.gg.appproxy.props

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.console.ui.BaseConsoleFragment
import app.console.ui.ConsoleEntry

/** The base of the console's values page ([ConsoleFragment]): its binding, its list and the rows it lists there. */
abstract class ConsoleListFragment : Fragment() {

    abstract fun getRecyclerView(): RecyclerView

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun loadItems(): ArrayList<Item>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireContext()
        BaseConsoleFragment.showEntries(this, getRecyclerView()) { loadItems().onEach { it.context = host } }
    }

    protected fun ArrayList<Item>.addItem(item: Item) = add(item)

    /** A row of the page; it reads its value with the page's [context]. */
    abstract class Item(label: CharSequence) : ConsoleEntry(label) {
        lateinit var context: Context
    }

    /** A row whose value is the text that [loadText] gives. */
    abstract class TextItem(label: CharSequence) : Item(label) {
        abstract suspend fun loadText(): CharSequence

        override suspend fun resolve(): CharSequence = loadText()
    }
}
