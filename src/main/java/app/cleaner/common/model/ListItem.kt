package app.cleaner.common.model

/** One row of a landing header's list. */
class ListItem
