package sdk.popup.core.ad.name

object AdNameMapper {
    /** The placement of a scene's configured ad name; blank names have none. */
    @JvmStatic
    fun map(name: String): String? = name.trim().ifEmpty { null }
}
