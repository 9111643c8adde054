package app.net.log

/** Runs a shell command and keeps what it printed. */
object ShellExecutor {
    class ShellResult(val exitCode: Int, val output: String?)

    fun execute(command: String): ShellResult = try {
        val process = Runtime.getRuntime().exec(command)
        val output = process.inputStream.bufferedReader().use { it.readText() }
        ShellResult(process.waitFor(), output)
    } catch (e: Exception) {
        ShellResult(-1, null)
    }
}
