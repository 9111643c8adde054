package app.config.online

import tracking.core.event.props.eventPropertiesOf

/** An online config event's properties: its one value. */
object EventData {
    // The property's key isn't shown: the package's hidden value key stands in.
    fun of(value: String): Map<String, String> = eventPropertiesOf(ConfigStrings.Value to value)
}
