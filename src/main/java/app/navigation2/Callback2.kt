package app.navigation2

internal interface Callback2 {
    fun run2()
}
