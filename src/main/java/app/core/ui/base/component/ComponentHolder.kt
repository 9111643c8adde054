package app.core.ui.base.component

import android.content.Context

object ComponentHolder {
    /** What hosts a component: it gives the context the component works in. */
    interface Host : app.common.base.core.arch.holder.Repository {
        fun getContext(): Context
    }
}
