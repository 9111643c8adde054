package app.main.base.message

import app.common.toast.ToastUtil

/** Shows a short message to the user. */
object MessagePrinter {
    fun print(msg: String) = ToastUtil.showToast(msg)
}
