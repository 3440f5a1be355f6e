package com.tools.android.util

import kotlin.random.Random

/** Draws one of its items at random, each as often as its weight makes it against the others. */
class WeightedRandom<T>(private val random: Random = Random.Default) {

    /** An item that can be drawn: its [value], and the [weight] it was added with. */
    class Item<T>(val value: T) {
        var weight = 0
    }

    private val items = ArrayList<Item<T>>()

    fun add(item: Item<T>, weight: Int) {
        require(weight > 0) { "weight must be positive: $weight" }
        item.weight = weight
        items.add(item)
    }

    fun next(): Item<T> {
        check(items.isNotEmpty()) { "no items to draw from" }
        var ticket = random.nextInt(items.sumOf { it.weight })
        for (item in items) {
            ticket -= item.weight
            if (ticket < 0) return item
        }
        return items.last()
    }
}
