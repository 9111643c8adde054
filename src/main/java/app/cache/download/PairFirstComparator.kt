/*
 * Sorts nullable pairs with nulls last and two nulls equal; non-null pairs compare their first
 * elements cast to String, so another type throws.
 */
package app.cache.download

/**
 * 自定义比较器，用于比较 Pair 的 first 属性。
 */
class PairFirstComparator : Comparator<Pair<*, *>?> {
    override fun compare(o1: Pair<*, *>?, o2: Pair<*, *>?): Int {
        return if (o1 == null && o2 == null) 0
        else if (o1 == null) 1
        else if (o2 == null) -1
        else (o1.first as String).compareTo(o2.first as String)
    }
}
