package app.common.adapter

/** The list adapter that shows each item with the binder registered for its class (MultiType's adapter). */
typealias TypedItemAdapter = com.drakeet.multitype.MultiTypeAdapter
