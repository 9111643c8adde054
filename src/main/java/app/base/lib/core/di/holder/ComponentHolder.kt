/*
 * Reads AppHolder's baseAppComponent afresh on each access.
 */
package app.base.lib.core.di.holder

import app.core.holder.AppHolder

object ComponentHolder {
    val baseAppComponent get() = AppHolder.baseAppComponent
}
