package app.base.ui

import androidx.databinding.ViewDataBinding

/** The binding fragment base for pages that keep their binding untyped. */
abstract class BaseBindingFragment : app.common.ui.base.binding.fragment.BaseActivity<ViewDataBinding>()
