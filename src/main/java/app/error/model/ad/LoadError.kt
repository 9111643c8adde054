package app.error.model.ad

/** Why an ad failed to load: the network's code and message and their detail. */
class LoadError(
    val code: String? = null,
    val message: String? = null,
    val detailCode: String? = null,
    val detailMessage: String? = null,
) {
    fun summary(): String = listOfNotNull(code, message, detailCode, detailMessage).joinToString(" ")
}
