package app.device

import android.os.Build

/** The maker's own ROM: its builds are numbered "V<major>.<minor>..." in the incremental version. */
object RomInfo {
    @JvmStatic
    fun vendorVersion(): Int {
        val incremental = Build.VERSION.INCREMENTAL ?: return 0
        if (!incremental.startsWith('V')) return 0
        return incremental.drop(1).takeWhile(Char::isDigit).toIntOrNull() ?: 0
    }

    @JvmStatic
    fun isVendorRom() = vendorVersion() > 0
}
