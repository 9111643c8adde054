/*
 * Returns a new list in random order and leaves the given list unchanged.
 */
package common.util.collection.random

object ListShuffler {
    fun <T> shuffle(list: List<T>): List<T> = list.shuffled()
}
