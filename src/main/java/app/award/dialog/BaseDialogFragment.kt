package app.award.dialog

import androidx.databinding.ViewDataBinding

/** An award dialog whose binding is any layout's. */
abstract class BaseDialogFragment : BaseBindingDialog<ViewDataBinding>()
