package app.settings

/** Keys shared by the routed pages. */
object ConstantStrings {
    /** The argument that a routed page gets its slot's path segments under. */
    const val DEFAULT_NAME = "default_name"
}
