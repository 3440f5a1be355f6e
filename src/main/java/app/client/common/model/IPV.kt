package app.client.common.model

/** A section title row of a menu list. */
data class IPV(val title: String)
