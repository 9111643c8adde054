package app.common.base

import androidx.databinding.ViewDataBinding

/** The binding fragment base for pages that keep their binding untyped. */
abstract class BaseActivity : app.common.ui.base.binding.fragment.BaseActivity<ViewDataBinding>()
