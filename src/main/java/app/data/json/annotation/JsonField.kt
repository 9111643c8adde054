package app.data.json.annotation

/** The JSON name of a field. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class JsonField(val value: String)
