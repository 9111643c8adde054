package app.ads.errors

object ErrorLogger2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // the error is ignored
    }
}
