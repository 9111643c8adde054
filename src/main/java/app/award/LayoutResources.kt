/*
 * Exposes two award layout ids as static fields, which Java reads without getters.
 */
package app.award

/** The award dialogs' layouts. */
object LayoutResources {
    @JvmField
    val libcommon_fragment_lottery_red_packet_suc = R.layout.libcommon_fragment_lottery_red_packet_suc

    @JvmField
    val libcommon_fragment_lottery_red_packet = R.layout.libcommon_fragment_lottery_red_packet
}
