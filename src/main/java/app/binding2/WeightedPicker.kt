package app.binding2

import kotlin.random.Random

/**
 * Picks one of its entries at random, each with a chance in proportion to the weight it was added with.
 */
class WeightedPicker<T>(private val random: Random = Random.Default) {

    class Entry<T>(val value: T)

    private val entries = ArrayList<Pair<Entry<T>, Int>>()
    private var totalWeight = 0

    fun add(entry: Entry<T>, weight: Int) {
        if (weight <= 0) return
        entries.add(entry to weight)
        totalWeight += weight
    }

    fun pickEntry(): Entry<T> {
        check(entries.isNotEmpty()) { "no entries" }
        var roll = random.nextInt(totalWeight)
        for ((entry, weight) in entries) {
            if (roll < weight) return entry
            roll -= weight
        }
        return entries.last().first
    }

    fun pick(): T = pickEntry().value
}
