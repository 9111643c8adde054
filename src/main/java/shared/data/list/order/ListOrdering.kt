package shared.data.list.order

import common.util.collection.random.ListShuffler

/** Puts the candidate scenes in random order, as the other scene cards do. */
object ListOrdering {
    fun <T> arrange(list: List<T>): List<T> = ListShuffler.shuffle(list)
}
