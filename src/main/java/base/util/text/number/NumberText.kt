package base.util.text.number

/** The number a text shows, or null when it shows none. */
fun String.parseFloat(): Float? = trim().toFloatOrNull()
