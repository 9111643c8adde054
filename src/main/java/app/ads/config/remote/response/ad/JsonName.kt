package app.ads.config.remote.response.ad

/** The JSON name of a config field. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonName(val value: String)
