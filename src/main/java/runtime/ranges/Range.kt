package runtime.ranges

/** A closed range of whole numbers, both ends included. */
class Range(val start: Int, val end: Int)
