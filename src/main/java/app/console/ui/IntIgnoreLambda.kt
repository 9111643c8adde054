/*
 * Takes a Number, converts it to Int and returns nothing; other types throw.
 */
package app.console.ui

internal object IntIgnoreLambda : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        (p1 as Number).toInt()
        // intentionally ignored
    }
}
