package com.tz.gg.zz.utils

object ClipBoardCheckAndroidVerOne :() -> Unit{

    // Intentionally does nothing
    override fun invoke() {
    }
}
