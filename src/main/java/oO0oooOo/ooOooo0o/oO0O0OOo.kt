package oO0oooOo.ooOooo0o

/** List helpers of the scene cards: the first [n] ids of a list, and a mutable list of ids. */
object oO0O0OOo {
    @JvmStatic
    fun <T> o0ooO0O0(list: List<T>, n: Int): List<T> = list.take(n)

    @JvmStatic
    fun <T> oooO0oo0(vararg items: T): MutableList<T> = mutableListOf(*items)
}
