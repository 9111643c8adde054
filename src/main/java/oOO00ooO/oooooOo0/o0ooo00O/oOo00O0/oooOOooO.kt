package oOO00ooO.oooooOo0.o0ooo00O.oOo00O0

/** The JSON name of a field (its Kotlin name is the same, so Gson's default naming reads it). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class oooOOooO(val value: String)
