package com.tz.gg.zz.utils

object ClipBoardCheckAndroidVerTwo : () -> Unit {

    // Intentionally does nothing
    override fun invoke() {
    }
}
