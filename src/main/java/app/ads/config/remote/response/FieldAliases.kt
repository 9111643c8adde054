package app.ads.config.remote.response

/** Field aliases beyond the ones the namer knows; their names are hidden strings, none in this copy. */
object FieldAliases {
    private val aliases = HashMap<String, String>()

    fun lookup(alias: String): String? = aliases[alias]
}
