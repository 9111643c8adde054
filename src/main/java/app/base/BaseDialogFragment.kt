/*
 * Base bottom sheet. Subclasses supply the content binding and two heights. onCreateView shows the
 * binding's root. onStart runs after the dialog exists, and it sizes the sheet view and sets its
 * behavior's peek height.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet whose content is the binding from [createView]; it opens at [getPeekHeight] and drags up to [getExpandedHeight]. */
abstract class BaseDialogFragment : BottomSheetDialogFragment() {

    abstract fun getPeekHeight(): Int

    abstract fun getExpandedHeight(): Int

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container).root

    override fun onStart() {
        super.onStart()
        // Returns without sizing when there is no dialog or no sheet view, and the sheet keeps its
        // default heights.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // Both heights are in pixels, as LayoutParams and peekHeight take them.
        sheet.layoutParams.height = getExpandedHeight()
        BottomSheetBehavior.from(sheet).peekHeight = getPeekHeight()
    }
}
