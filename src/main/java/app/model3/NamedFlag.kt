package app.model3

/** A choice in a sort or tab menu: its label, whether it is the chosen one, and what choosing it does. */
class NamedFlag(
    @JvmField var name: String,
    @JvmField var enabled: Boolean,
    @JvmField val value: () -> Unit
)
