package app.console.config.bean

/** The session's config entry, as the console's list page reads it: delays, limits, targets, names and titles. */
class ConfigEntry {
    private val firstDelay: Long = 0L
    private val secondDelay: Long = 0L
    private val thirdDelay: Long = 0L
    val fourthDelay: Long = 0L
    val fifthDelay: Long = 0L
    val sixthDelay: Long = 0L

    val matchLimit: Int = 0
    private val matchTargets: List<Target>? = null

    private val label: String? = null
    private val detail: String? = null
    private val summary: String? = null

    private val rangeTargets: List<Target>? = null
    private val rangeName: String? = null
    private val rangeStart: Long = 0L
    private val rangeEnd: Long = 0L

    private val valueTargets: List<Target>? = null
    private val valueTitle: String? = null

    private val itemTargets: List<Target>? = null
    private val itemTitle: String? = null

    private val listTargets: List<Target>? = null
    private val listLimit: Int = 0
    private val listTitle: String? = null

    private val keyLimit: Int = 0
    private val keyName: String? = null
    private val keyValue: String? = null
    private val keyTargets: List<Target>? = null
    private val keyTitle: String? = null

    fun firstDelay() = firstDelay
    fun secondDelay() = secondDelay
    fun thirdDelay() = thirdDelay
    fun matchTargets() = matchTargets
    fun label() = label
    fun detail() = detail
    fun summary() = summary
    fun rangeTargets() = rangeTargets
    fun rangeName() = rangeName
    fun rangeStart() = rangeStart
    fun rangeEnd() = rangeEnd
    fun valueTargets() = valueTargets
    fun valueTitle() = valueTitle
    fun itemTargets() = itemTargets
    fun itemTitle() = itemTitle
    fun listTargets() = listTargets
    fun listLimit() = listLimit
    fun listTitle() = listTitle
    fun keyLimit() = keyLimit
    fun keyName() = keyName
    fun keyValue() = keyValue
    fun keyTargets() = keyTargets
    fun keyTitle() = keyTitle

    /** One target of a section, shown whole (no field of it is read). */
    class Target
}
