package core.data.model

/** A page a router makes for a rule. */
open class Item
