/*
 * Exposes three layout ids from this module's R as static Java fields, so Java code reads them
 * without a companion.
 */
package app.lib.common.core

/** The common widgets' layouts. */
object LayoutResources {
    @JvmField
    val libcommon_view_myself_gold = R.layout.libcommon_view_myself_gold

    @JvmField
    val libcommmon_view_count_down_close = R.layout.libcommmon_view_count_down_close

    @JvmField
    val libcommon_layout_cash_progress = R.layout.libcommon_layout_cash_progress
}
