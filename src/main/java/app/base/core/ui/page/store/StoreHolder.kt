package app.base.core.ui.page.store

import core.common.kit.app.base.util.ComponentHolder

/** Reads the values handed between pages (kept by [ComponentHolder]). */
object StoreHolder {
    operator fun get(key: String): Any? = ComponentHolder.getInstance().get(key)
}
