/*
 * A single shared (Int) -> Unit callback that ignores its argument.
 */
package app.console.ui

object IntToUnitCallback : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
