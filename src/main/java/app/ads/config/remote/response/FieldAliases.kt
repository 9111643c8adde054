package app.ads.config.remote.response

/** Extra JSON names of config fields; the alias table is made of hidden strings, so this copy has none. */
object FieldAliases {
    @JvmStatic
    fun lookup(alias: String): String? = null
}
