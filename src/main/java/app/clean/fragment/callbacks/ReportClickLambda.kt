/*
 * Passes the fragment's current items to PageCache.updatePageItems with first argument 2 on every
 * invocation.
 */
package app.clean.fragment.callbacks

import app.cache.PageCache
import com.vellafen.module.tx.TxCleanFragment
import kotlin.jvm.internal.Lambda

class ReportClickLambda(@JvmField val fragment: TxCleanFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        PageCache.instance.updatePageItems(2, fragment.items)
    }
}
