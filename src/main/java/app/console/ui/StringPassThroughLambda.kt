/*
 * Returns its string argument unchanged wherever a string-to-string function is needed.
 */
package app.console.ui

internal object StringPassThroughLambda : Function1<String, String> {
    override fun invoke(p1: String): String {
        return p1
    }
}
