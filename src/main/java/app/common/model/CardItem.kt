package app.common.model

/** A card of a landing page's list, shown by its title. */
class CardItem(val title: CharSequence)
