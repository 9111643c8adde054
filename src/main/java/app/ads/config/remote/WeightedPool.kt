/*
 * Stores weighted entries and picks one by drawing below the weight total, then walking the list.
 */
package app.ads.config.remote

import kotlin.random.Random

/** Values drawn at random, each as often as its weight says. */
class WeightedPool<T> {
    class Entry<T>(val value: T) {
        var weight = 0
    }

    private val entries = ArrayList<Pair<Entry<T>, Int>>()

    fun add(entry: Entry<T>, weight: Int) {
        entry.weight = weight
        entries.add(entry to weight)
    }

    fun pick(random: Random = Random.Default): T = pickEntry(random).value

    fun pickEntry(random: Random = Random.Default): Entry<T> {
        // With weights 2 and 3 the total is 5: r of 0–1 picks the first entry and 2–4 the second.
        // A zero total makes nextInt throw.
        var r = random.nextInt(entries.sumOf { it.second })
        for ((entry, weight) in entries) {
            if (r < weight) return entry
            r -= weight
        }
        throw NoSuchElementException()
    }
}
