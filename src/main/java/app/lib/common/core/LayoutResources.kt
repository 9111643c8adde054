package app.lib.common.core

/** The common widgets' layouts. */
object LayoutResources {
    @JvmField
    val libcommon_view_myself_gold = R.layout.libcommon_view_myself_gold
}
