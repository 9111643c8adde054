package core.module.feature.util.url

/** Turns a step's ad key into the ad id its dialog loads. */
object UrlFormatter {
    @JvmStatic
    fun format(key: String): String = key
}
