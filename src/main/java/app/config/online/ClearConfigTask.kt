/*
 * When run, this task clears SessionManager.job by setting it to null.
 */
package app.config.online

object ClearConfigTask : oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oOo00O0 {

    override fun run() {
        SessionManager.job = null
    }
}
