package app.ads.config.remote.response.ad

/** The alias under which a field travels in JSON (read by [AliasFieldNamer]). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ConsoleListFragment(val value: String)
