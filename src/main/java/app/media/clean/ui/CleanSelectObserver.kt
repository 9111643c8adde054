/*
 * Observes the list of selected items for the media clean fragment and writes a count label whose
 * prefix and counter character depend on the fragment's source type. It then sets the select-all
 * button's background and the fragment's editMode flag by whether every item is selected, and
 * redraws the adapter in both cases.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.core.text.codec.table.DictionaryEntry
import app.media.R
import support.strings.StringDecoder

class CleanSelectObserver<T>(
    val viewHolder: CleanMediaFragment
) : Observer<T> {

    override fun onChanged(sender: T) {
        val array = sender as List<*>
        // A source type matching neither decoded value leaves the label unchanged.
        when (viewHolder.sourceType) {
            DictionaryEntry.decode(byteArrayOf(), 99) -> {
                viewHolder.mBinding.tvSelect.text = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 212))
                    .append(array.size)
                    .append('张')
                    .toString()
            }

            DictionaryEntry.decode(byteArrayOf(), 79) -> {
                viewHolder.mBinding.tvSelect.text = StringBuilder()
                    .append(DictionaryEntry.decode(byteArrayOf(), 222))
                    .append(array.size)
                    .append('个')
                    .toString()
            }
        }
        // Only a non-empty selection equal in size to items counts as all selected; when items is
        // null, this is never true.
        if (array.isNotEmpty() && array.size == viewHolder.items?.size) {
            viewHolder.mBinding.btnSelectAll.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            viewHolder.editMode = true
            viewHolder.adapter.notifyDataSetChanged()
        } else {
            viewHolder.mBinding.btnSelectAll.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            viewHolder.editMode = false
            viewHolder.adapter.notifyDataSetChanged()
        }
    }
}
