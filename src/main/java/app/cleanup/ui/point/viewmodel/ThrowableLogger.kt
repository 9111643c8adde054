package app.cleanup.ui.point.viewmodel

// 权限请求出错时不做处理
val ThrowableLogger: JFunction1<Throwable> = { }
