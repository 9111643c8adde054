/*
 * Contract for sending a named event, either alone or with string parameters whose values may be
 * null.
 */
package app.navigation2

/**
 * 行为上报接口
 */
interface Reporter {

    fun report(event: String)
    fun reportWithParams(event: String, params: Map<String, String?>)
}
