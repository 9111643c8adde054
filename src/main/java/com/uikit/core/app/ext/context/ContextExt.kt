package com.uikit.core.app.ext.context

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** The FragmentActivity that this context is or wraps, if any. */
fun Context.findFragmentActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext?.findFragmentActivity()
    else -> null
}
