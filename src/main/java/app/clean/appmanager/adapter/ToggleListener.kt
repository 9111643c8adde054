/*
 * Stores a row's checkbox state in the view model, keyed by app title, and then has the adapter
 * recount the selection.
 */
package app.clean.appmanager.adapter

import android.widget.CompoundButton

class ToggleListener(@JvmField val owner: AppListAdapter, @JvmField val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        val app = owner.apps.elementAt(position)
        owner.viewModel.checkedStates[app.title] = isChecked
        owner.updateSelectedTotal()
    }
}
