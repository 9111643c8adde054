package tracking.core.event.props

/** The properties of a reported event, from its name/value pairs. */
fun eventPropertiesOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
